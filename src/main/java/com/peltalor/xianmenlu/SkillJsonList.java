/*
 * Lists every skill from Resources.getSkillJson() in a PurItemList, so the user can pick one as
 * input. onClick opens the menu, creates the list inside `window` and then calls update(), which
 * rebuilds every entry. Picking a skill with a non-negative quality passes its id to `input`. When
 * isNew is set, a "+" entry opens a SkillEditor for a new skill. Both callbacks re-run update() so
 * the list reflects any edits.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.Toast;

public class SkillJsonList extends ShowMenu implements View.OnClickListener {

    PurItemList purItemList;
    Input input;
    boolean isNew;

    public SkillJsonList(MainActivity self, Input input) {
        super(self);
        this.input = input;

    }

    public SkillJsonList(MainActivity self, Input input, boolean isNew) {
        super(self);
        this.input = input;
        this.isNew = isNew;
    }


    // 每次进行编辑之后都必须要重写一下这个函数
    public void update() {
        // 添加新的选项
        purItemList.drawViews.clear();
        for (final Skill skill : Resources.getSkillJson()) {
            purItemList.addChild(skill.name, Resources.getSkillTextColor(skill.quality), () -> {
                // Skills with negative quality cannot be picked; the user gets a short toast
                // instead.
                if (skill.quality >= 0) {
                    // update is handed to Run as the follow-up callback before withInt receives
                    // the chosen id.
                    input.Run(skill.id, () -> update());
                    input.withInt(skill.id);
                } else {
                    Toast.makeText(self, "无法选择", Toast.LENGTH_SHORT).show();
                }
            });
        }

        if (isNew) {
            // 添加新建
            final Skill skill = new Skill();
            // The new skill's id is the current length of Resources.skills, and its name is a
            // placeholder until it is edited.
            skill.id = Resources.skills.length;
            skill.name = "待定";
            purItemList.addChild("+", self.getTextColor(), () -> new SkillEditor(self, skill, true, () -> update()).onClick(purItemList));
        }
        purItemList.invalidate();
    }

    @Override
    public void onClick(View v) {
        if (isShow) {
            return;
        }
        super.show();

        // 调整尺寸
        setDialogSizewithWidth(0.8, 1.2);
        title.setText("技能列表");

        // The list must exist before update(), which reads purItemList straight away; the second
        // size argument works out to 1% of the screen width.
        purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 5, 5, window);
        update();
    }
}
