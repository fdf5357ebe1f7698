/*
 * Shows a Story in a dialog at the bottom of the screen, made of a title bar and a MassageView
 * that renders the story and receives the dialog itself. The dialog spans the full screen width
 * and 0.48 of it in height. onCreate does nothing when show() reports that a dialog is already
 * open.
 */
package com.peltalor.xianmenlu;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StoryDialog extends JavaDialog {
    public StoryDialog(MainActivity self) {
        super(self);
    }

    public void onCreate(Story story) {
        // 是否要显示菜单
        if (show() == null) {
            return;
        }
        // 不允许触碰外面的区域
        dialog.setCanceledOnTouchOutside(false);
        // Together with the line above, this means neither an outside tap nor the back key closes
        // the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(self.getDialogDrawable());
        // 创建一个主容器用于存放标题与对话内容
        LinearLayout main = new LinearLayout(self.getBaseContext());
        main.setOrientation(LinearLayout.VERTICAL);
        {
            // 创建标题面板
            TextView tag = self.getAutoTextView();
            main.addView(tag);
            self.setLwithWidth(tag, 1, 0.08, 0, 0);
            tag.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
            tag.setTextColor(self.getTextColor());
            tag.setGravity(Gravity.CENTER);
            tag.setText("对话框");
        }
        {
            MassageView massageView = new MassageView(self.getBaseContext(), story, dialog);
            main.addView(massageView);
            self.setLwithWidth(massageView, 0.96, 0.39, 0.02, 0.01);
            // Called once the view has been added and sized.
            massageView.update();
        }

        dialog.setContentView(main);
        // Sizing comes after setContentView, once the dialog content exists.
        setDialogSizewithWidth(1, 0.48);
    }
}
