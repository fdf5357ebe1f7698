/*
 * Builds and refreshes a panel that shows one Role: identity, state, talents, routines, equipment,
 * effects, combat and crafting stats, money and item bag. The constructor lays out every view
 * once, using fractional sizes and offsets passed to the activity's setFral and setLwithWidth
 * helpers. Most of those views stay blank until update() fills them from the role, creates new
 * dialogs and listeners, and calls updateStateTextView() for the recall and track actions. Only
 * one panel is open at a time: each new RoleUI closes the dialog of the panel in self.roleUI and
 * then puts itself there. Recalling a role from battle is not done directly; it is placed in
 * HomePage.battleRunnable.runnable.
 */
package com.peltalor.xianmenlu;

import static com.peltalor.xianmenlu.Function.StringConnect;
import static com.peltalor.xianmenlu.Function.toColorString;
import static com.peltalor.xianmenlu.HomePage.battleRunnable;
import static com.peltalor.xianmenlu.Resources.getColor;
import static com.peltalor.xianmenlu.Resources.getItemDrawable;
import static com.peltalor.xianmenlu.Resources.getMoneyText;
import static com.peltalor.xianmenlu.Resources.makeSelectDialog;
import static com.peltalor.xianmenlu.Resources.playerSave;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class RoleUI extends FrameLayout {
    /**
     * When true, update() adds a long-press on each talent tile that offers other talents from
     * that talent's own tier.
     */
    boolean setTalent;
    MainActivity self;
    Role role;
    double width, tw;
    TextView nameTextView, sexTextView, abilityTextView, levelTextView, fightText, sleepTextView, showExpTextView;
    TextView typeTextView, lookTextView, AItextView, relationView, leaveTextView, stateTextView, trackTextView, leaveView, talentbar;
    LinearLayout showTalentsView;
    TextView routinebar;
    LinearLayout showRoutineView;
    TextView spTextView;
    LinearLayout equipmentListView;
    TextView showAbilityTextView;
    /**
     * One text view per role effect, created in the constructor; update() fills them by index, so
     * the role's effect array must not grow after construction.
     */
    ArrayList<TextView> effectTextList;
    TextView maxHpTextview, maxMpTextView, attackTextView, defenceTextView, criticalTextView,
            deCriticalTextview, dodgeTextView, hit_rateTextView, crit_danmageText, decCrit_danmageText,
            add_danmageText, dec_danmageText;
    TextView make_dan_SpeedText, make_dan_SuccessText, make_dan_MoreText, make_dan_LevelText;
    TextView make_qi_SpeedText, make_qi_SuccessText, make_qi_MoreText, make_qi_LevelText;
    TextView moneyTextView, shangTextView, shiTextView;
    ItemList ItemListView;
    /**
     * Dialog that hosts this panel; it is dismissed when the member is expelled, or when another
     * RoleUI is built.
     */
    transient Dialog dialog;
    /**
     * Labels indexed by role.type, so setTypeTextView needs role.type in 0..4.
     */
    static String[] type = {"通用流", "普攻流", "技能流", "炼丹流", "炼器流"};

    /**
     * A sex of 0 maps to male and 1 to female; any other value, including negative ones, maps to
     * animal.
     */
    String getSexText() {
        if (role.sex == 0) {
            return "男";
        } else if (role.sex == 1) {
            return "女";
        } else {
            return "动物";
        }
    }

    /**
     * Section header: a centred label with a tag background, placed like any other text view.
     */
    TextView getBarTextView(String text, double lw, double lh, double x, double y) {
        TextView textView = getTextViewDemo(lw, lh, x, y);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(Resources.getTAGDrawable(self, 0.015, 0.003));
        textView.setText(text);
        return textView;
    }

    /**
     * Creates an auto-sizing text view in the activity's text colour, adds it to this panel, and
     * only then sizes it to lw × lh and places it at (x, y) in the activity's fractional units.
     */
    TextView getTextViewDemo(double lw, double lh, double x, double y) {
        TextView textView = self.getAutoTextView();
        textView.setTextColor(self.getTextColor());
        RoleUI.this.addView(textView);
        self.setFral(textView, lw, lh, x, y);
        return textView;
    }

    /**
     * Same as the overload above, but passes maxLen and minLen on to getAutoTextView to bound its
     * automatic text sizing.
     */
    TextView getTextViewDemo(double lw, double lh, double x, double y, int maxLen, int minLen) {
        TextView textView = self.getAutoTextView(maxLen, minLen);
        textView.setTextColor(self.getTextColor());
        RoleUI.this.addView(textView);
        self.setFral(textView, lw, lh, x, y);
        return textView;
    }

    @SuppressLint("ClickableViewAccessibility")
    void updateStateTextView() {
        // Called on every update(), so each branch below either sets or clears its listener; the
        // same views are reused across refreshes and would otherwise keep an action from the
        // role's earlier state.
        stateTextView.setText(StringConnect("状态：", role.getStateText()));
        // Recall is offered only in states 1 and 2.
        if (role.state == 1 || role.state == 2) {
            leaveView.setTextColor(Color.RED);
            leaveView.setText("召回");
            leaveView.setOnClickListener(v -> {
                selectDialog dialog = makeSelectDialog(self, "提示",
                        Html.fromHtml("确定要将该成员从战斗中召回吗？", Html.FROM_HTML_MODE_LEGACY));
                dialog.setOnClickWithButton(view -> {
                    dialog.dialog.dismiss();
                    // The recall is not run here but stored in battleRunnable.runnable; assigning
                    // it replaces any runnable still waiting in that field.
                    battleRunnable.runnable = () -> {
                        // Scans every team's member list for this exact Role instance (identity,
                        // not equality).
                        for (fromTeam team : playerSave.teamArrayList) {
                            for (int i = 0; i < team.roleList.size(); i++) {
                                Role r = team.roleList.get(i).getRole();
                                if (r == role) {
                                    // Rechecks the state under the role's lock, because it may
                                    // have changed between opening the dialog and this runnable
                                    // running.
                                    synchronized (role) {
                                        if (role.state == 2 || role.state == 1) {
                                            // Removing by index and then returning straight away
                                            // keeps the loop from reading the shifted list.
                                            team.roleList.remove(i);
                                            role.setState(0, self);
                                            // After a recall the role is back in state 0 with HP
                                            // and MP refilled to their maximums.
                                            role.setHp(role.getMaxHp(), self);
                                            role.setMp(role.getMaxMp(), self);
                                            // The toasts go through self.UIrun rather than being
                                            // shown directly from the runnable.
                                            self.UIrun(() -> {
                                                Toast.makeText(self, "召回成功", Toast.LENGTH_SHORT).show();
                                            });
                                            return;
                                        } else {
                                            // State no longer allows recall: the user is told the
                                            // current state and the scan goes on, so the role can
                                            // still be found and recalled in a later team.
                                            self.UIrun(() -> {
                                                Toast.makeText(self, "该成员正在" + role.getStateText(), Toast.LENGTH_SHORT).show();
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    };
                });
            });
        } else {
            leaveView.setText(null);
            leaveView.setOnClickListener(null);
        }

        // Tracking is offered for states 2 and 6, and only when role.getTeam() is 0.
        if (role.state == 2 || role.state == 6) {
            if (role.getTeam() == 0) {
                trackTextView.setText("[追踪]");
                trackTextView.setTextColor(Color.GREEN);
                trackTextView.setOnClickListener(v -> {
                    selectDialog dialog = new selectDialog(self, 0.4, 0.6);
                    dialog.setTitle("提示");
                    dialog.setMassage("是否追踪该成员的战斗情况？");
                    dialog.setOnClickWithButton(view -> {
                        dialog.dialog.dismiss();
                        // Only one battle viewer exists at a time; if self.battleView is already
                        // set, confirming does nothing.
                        if (self.battleView == null) {
                            // The team list is locked while it is searched and a viewer is built
                            // on the battle file of the team that holds the role.
                            synchronized (playerSave.teamArrayList) {
                                for (fromTeam team : playerSave.teamArrayList) {
                                    for (fromTeam.RoleInTeam r : team.roleList) {
                                        if (r.getRole() == role) {
                                            JavaDialog jd = new JavaDialog(self);
                                            jd.show();
                                            self.battleView = new BattleView(self, team.battleFile, jd);
                                            jd.dialog.setContentView(self.battleView);
                                            jd.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(self.getinsideColor()));
                                            jd.dialog.getWindow().setLayout(-1, -1);
                                            jd.dialog.getWindow().setFlags(1024, 1024);//全屏显示
                                            // Clearing isRun and self.battleView on dismiss stops
                                            // the viewer and lets a later track request open a new
                                            // one.
                                            jd.dialog.setOnDismissListener(di -> {
                                                self.battleView.isRun = false;
                                                self.battleView = null;
                                                jd.isShow = false;
                                            });
                                            jd.dialog.setOwnerActivity(self);
                                            return;
                                        }
                                    }
                                }
                                // No team holds the role any more, so the battle is reported as
                                // over.
                                toastDialog td = new toastDialog(self, 0.4, 0.6);
                                td.setTitle("提示");
                                td.setMassage("本场战斗已结束！");
                                td.show();
                            }
                        }
                    });
                });
            }
        } else {
            // States other than 2 and 6 leave no track link; when the team is not 0 the link is
            // simply left as it was.
            trackTextView.setText(null);
            trackTextView.setOnClickListener(null);
        }
    }

    @SuppressLint("SetTextI18n")
    RoleUI(MainActivity self, Role role, double width, Dialog dialog) {
        // Built from the activity's base context; the activity itself is kept in self for every
        // layout and dialog helper.
        super(self.getBaseContext());
        // Closes the panel that is already open before this one takes its place; the constructor
        // ends by putting itself in self.roleUI.
        if (self.roleUI != null)
            self.roleUI.dialog.dismiss();
        this.dialog = dialog;
        this.width = width;
        this.self = self;
        this.role = role;

        // Width of one square tile, five to a row. With width 0.9: (0.9 − 0.05) / 5 − 0.01 = 0.16.
        tw = (width - 0.05) / 5 - 0.01;
        double dw = 0.01, dh = 0.01;
        // Two-column layout: the left column starts at x = 0.02 and the right one at width/2 +
        // 0.02. With width 0.9 each column is 0.43 wide and the right column starts at 0.47.
        double first = width / 2 - 0.02, second = width / 2 + 0.02, mid = 0.14;//排版第一行

        // Height of one text row; rows below are placed at multiples of it.
        double step = 0.06;
        nameTextView = getTextViewDemo(first, step, 0.02, 0.01);
        sexTextView = getTextViewDemo(first, step, second, dh);
        //能力值默认
        abilityTextView = getTextViewDemo(width / 2 - mid, step, 0.02, dh + step);
        //能力值[查看]按钮
        showAbilityTextView = getTextViewDemo(mid, step, second - mid, dh + step);
        showAbilityTextView.setTextColor(Color.GREEN);
        showAbilityTextView.setText("[查看]");
        // Built here with the starting ability and rebuilt in update() so it follows later
        // changes.
        showAbilityTextView.setOnClickListener(new AbilityDialog(self, role.getAbility()));
        //境界
        levelTextView = getTextViewDemo(first, step, second, dh + step);
        //战斗力
        fightText = getTextViewDemo(width - 0.04, step, 0.02, dh + 2 * step);
        //精力
        sleepTextView = getTextViewDemo(width - 0.04, step, second, dh + 2 * step);
        //修为
        showExpTextView = getTextViewDemo(width - 0.04, step, 0.02, dh + 3 * step);
        //分组属性选择模板
        typeTextView = getTextViewDemo(0.5, step, 0.02, dh + 4 * step);
        //战斗人物关注
        lookTextView = getTextViewDemo(0.5, step, second, dh + 4 * step);
        //AI属性修改
        AItextView = getTextViewDemo(0.5, step, 0.02, dh + 5 * step);
        //人物关系
        relationView = getTextViewDemo(0.5, step, second, dh + 6 * step);
        //除名
        leaveTextView = getTextViewDemo(0.5, step, second, dh + 5 * step);

        //状态信息
        stateTextView = getTextViewDemo(width - 0.04, step, 0.02, dh + 6 * step);
        // The track and recall links sit on the same row as the state text, at x = second −
        // 0.22·width and second − 0.1·width.
        trackTextView = getTextViewDemo(width * 0.15, step, second - width * 0.22, dh + 6 * step);
        //召回
        leaveView = getTextViewDemo(width * 0.15, step, second - width * 0.1, dh + 6 * step);
        // dh now marks the state row (0.01 + 0.36 = 0.37) and is the base for the talent and
        // routine sections.
        dh += 6 * step;

        String[] str = {"天赋能力", "功法武技", "神兵宝器", "命运特技", "角色属性", "储物背包"};
        //天赋
        talentbar = getBarTextView(str[0], 0.24, step, 0.02, dh + 0.07);
        showTalentsView = new LinearLayout(self.getBaseContext());
        showTalentsView.setBaselineAligned(false);
        this.addView(showTalentsView);
        // Talent tiles go in this horizontal layout, filled by update().
        self.setFral(showTalentsView, width - 0.04, step, 0.02, dh + 0.14);
        //功法
        routinebar = getBarTextView(str[1], 0.24, step, 0.02, dh + 0.21);
        myHorizontalScrollView showUseRoutineScrollView = new myHorizontalScrollView(self.getBaseContext());
        showUseRoutineScrollView.setHorizontalScrollBarEnabled(false);
        this.addView(showUseRoutineScrollView);
        showRoutineView = new LinearLayout(self.getBaseContext());
        showRoutineView.setBaselineAligned(false);
        showUseRoutineScrollView.addView(showRoutineView);
        // The routine strip is one tile tall plus margins (tw + 0.02) and starts at dh + 0.28 =
        // 0.65.
        self.setFral(showUseRoutineScrollView, width - 0.04, tw + 2 * dw, 0.02, dh + 0.28);
        showUseRoutineScrollView.setBackground(getItemDrawable(self, 0.005));
        //神兵宝器
        getBarTextView(str[2], 0.24, step, 0.02, tw + 0.68);
        spTextView = getTextViewDemo(first, step, second, tw + 0.68);
        myHorizontalScrollView myHorizontalScrollView = new myHorizontalScrollView(self.getBaseContext());
        myHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        this.addView(myHorizontalScrollView);
        // The equipment strip starts at tw + 0.75, one header row below, and ends at 2·tw + 0.77.
        self.setFral(myHorizontalScrollView, width - 0.04, tw + 2 * dw, 0.02, tw + 0.75);
        myHorizontalScrollView.setBackground(getItemDrawable(self, 0.005));
        equipmentListView = new LinearLayout(self.getBaseContext());
        equipmentListView.setBaselineAligned(false);
        myHorizontalScrollView.addView(equipmentListView);
        //命运特技
        dh = 2 * (tw - 0.14);
        getBarTextView(str[3], 0.24, step, 0.02, dh + 1.06);
        effectTextList = new ArrayList<>();
        int dpSp = self.getWidth(0.01);
        // The number of effect rows is fixed here from the role's effect array at construction
        // time.
        int length = role.getEffect().length;

        // This one drawable is set as the background of every effect row.
        LayerDrawable effectBackground = getItemDrawable(self, 0.004);
        for (int i = 0; i < length; i++) {
            TextView tv = new TextView(self.getBaseContext());
            RoleUI.this.addView(tv);
            // Each effect row is 0.192 tall on a 0.2 pitch, starting at 2·tw + 0.85.
            self.setFral(tv, width - 0.04, 0.192, 0.02, dh + 1.13 + i * 0.2);
            tv.setTextColor(self.getTextColor());
            // Text size is 3.2% of the activity's Width, in pixels, instead of using auto-sizing.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, self.Width * 0.032f);
            tv.setBackground(effectBackground);
            tv.setPadding(dpSp, dpSp, dpSp, dpSp);
            effectTextList.add(tv);
        }

        //角色属性
        dh += 1.93;
        getBarTextView(str[4], 0.24, step, 0.02, dh);

        // Six two-column rows of combat stats follow, each one step lower than the last.
        dh += step + 0.01;
        maxHpTextview = getTextViewDemo(first, step, 0.02, dh);
        maxMpTextView = getTextViewDemo(first, step, second, dh);

        dh += step;
        attackTextView = getTextViewDemo(first, step, 0.02, dh);
        defenceTextView = getTextViewDemo(first, step, second, dh);

        dh += step;
        criticalTextView = getTextViewDemo(first, step, 0.02, dh);
        deCriticalTextview = getTextViewDemo(first, step, second, dh);

        dh += step;
        dodgeTextView = getTextViewDemo(first, step, 0.02, dh);
        hit_rateTextView = getTextViewDemo(first, step, second, dh);

        dh += step;
        crit_danmageText = getTextViewDemo(first, step, 0.02, dh);
        decCrit_danmageText = getTextViewDemo(first, step, second, dh);

        dh += step;
        add_danmageText = getTextViewDemo(first, step, 0.02, dh);
        dec_danmageText = getTextViewDemo(first, step, second, dh);

        //副职属性
        String str3 = "副职属性";
        getBarTextView(str3, 0.24, step, 0.02, dh + step + 0.01);

        // The crafting rows start below the header, which sits one row plus a 0.01 gap lower.
        dh += 2 * (step + 0.01);
        make_dan_SpeedText = getTextViewDemo(first, step, 0.02, dh);

        dh += step;
        make_dan_SuccessText = getTextViewDemo(first, step, 0.02, dh);

        dh += step;
        make_dan_MoreText = getTextViewDemo(first, step, 0.02, dh);

        dh += step;
        // Level rows show a coloured name and an exp fraction, so they get their own size bounds
        // of 6 and 12.
        make_dan_LevelText = getTextViewDemo(first, step, 0.02, dh, 6, 12);

        // Goes back up three rows so the equipment-crafting column lines up with the alchemy
        // column's first row.
        dh -= 3 * step;
        make_qi_SpeedText = getTextViewDemo(first, step, second, dh);

        dh += step;
        make_qi_SuccessText = getTextViewDemo(first, step, second, dh);

        dh += step;
        make_qi_MoreText = getTextViewDemo(first, step, second, dh);

        dh += step;
        make_qi_LevelText = getTextViewDemo(first, step, second, dh, 6, 12);
        // Leaves a 0.01 gap below the last crafting row before the bag header.
        dh += step + 0.01;

        getBarTextView(str[5], 0.24, step, 0.02, dh);

        dh += step + 0.01;
        moneyTextView = getTextViewDemo(first, step, 0.02, dh);
        // The reward and alms links share the right column; alms starts 0.22 to the right, after
        // the 0.2-wide reward link.
        shangTextView = getTextViewDemo(0.2, step, second, dh);
        shiTextView = getTextViewDemo(first, step, second + 0.22, dh);

        String[] types = {"全部", "装备", "丹药", "功法", "附魔", "材料", "其他"};
        // Maps each category label to a filter code for ItemList.update. The codes do not follow
        // the label order: equipment 0, routine 1, pill 2, enchant 3, material 4, other 5, and
        // "all" calls update() with no code. ItemListView is assigned further down, but this
        // callback only runs on a click, after construction.
        myRadioGroup myRadioGroupView = new myRadioGroup(self, types, name -> {
            switch (name) {
                case "全部":
                    ItemListView.update();
                    break;
                case "装备":
                    ItemListView.update(0);
                    break;
                case "功法":
                    ItemListView.update(1);
                    break;
                case "丹药":
                    ItemListView.update(2);
                    break;
                case "附魔":
                    ItemListView.update(3);
                    break;
                case "材料":
                    ItemListView.update(4);
                    break;
                case "其他":
                    ItemListView.update(5);
                    break;
            }
        });
        this.addView(myRadioGroupView);
        dh += step + 0.01;
        self.setFral(myRadioGroupView, width - 0.04, 0.08, 0.02, dh);
        dh += 0.09;
        myScrollView myScrollView = new myScrollView(self.getBaseContext());
        myScrollView.setBackground(getItemDrawable(self, 0.005));
        myScrollView.setVerticalScrollBarEnabled(false);
        this.addView(myScrollView);
        // The bag scroll area is square, width − 0.04 on each side.
        self.setFral(myScrollView, width - 0.04, width - 0.04, 0.02, dh);
        ItemListView = new ItemList(self, role.getItemList(), role, 6);
        ItemListView.isRoleUse = true;
        // Width is set in pixels before OnCreate(), and onChildSizeChanged() is called only after
        // the list has been added to the scroll view.
        ItemListView.Width = self.getWidth(width - 0.04);
        ItemListView.OnCreate();
        myScrollView.addView(ItemListView);
        ItemListView.onChildSizeChanged();

        // Registered last, so the next RoleUI built can close this panel's dialog.
        self.roleUI = this;
    }

    void setTypeTextView() {
        // Mixes the template name with a green "[更改]" link in one HTML string; the click handler
        // is set in update().
        typeTextView.setText(Html.fromHtml("模板：" + RoleUI.type[role.type] + "&nbsp;"
                + getColor("[更改]", "#00FF00"), Html.FROM_HTML_MODE_LEGACY));
    }

    @SuppressLint("ClickableViewAccessibility")
    void setLookTextView() {
        // Followed roles show red text; others use a fixed colour value.
        lookTextView.setTextColor(role.look ? Color.RED : -3750202);
        lookTextView.setText(role.look ? "已关注[点击取消]" : "未关注[点击关注]");
    }

    @SuppressLint("ClickableViewAccessibility")
    void update() {
        //根据角色重新生成dialog
        showAbilityTextView.setOnClickListener(new AbilityDialog(self, role.getAbility()));
        nameTextView.setText(StringConnect("姓名：", role.name));
        sexTextView.setText(StringConnect("性别：", getSexText()));
        abilityTextView.setText(role.getAbilityText());
        levelTextView.setText(role.getLevelText());

        showExpTextView.setText(role.getExpText());
        //天赋
        showTalentsView.removeAllViews();

        //分组类型选择
        typeTextView.setOnClickListener(new SetRoleType(role));
        setTypeTextView();
        setLookTextView();
        // Clicking flips role.look and redraws only the label.
        lookTextView.setOnClickListener(v -> {
            role.look = !role.look;
            setLookTextView();
        });
        if (playerSave != null) {
            // Expelling is offered only to members whose team is 0 and whose id is not
            // playerSave.marID.
            if (role.getTeam() == 0 && role.id != playerSave.marID) {
                leaveTextView.setText("[驱逐成员]");
                leaveTextView.setOnClickListener(v -> {
                    selectDialog dialog = makeSelectDialog(self, "提示",
                            Html.fromHtml("确定要驱逐成员" + getColor(role.name, Resources.AbilityHtmlTextColor[role.getabilitylevel()]) + "吗？", Html.FROM_HTML_MODE_LEGACY));
                    dialog.setOnClickWithButton(view -> {
                        // The roster is searched by identity while locked. A match closes both
                        // dialogs, drops the role from playerSave.roles, and removes its tile from
                        // self.RoleList; each child checked there is cast to RoleShowView.
                        synchronized (playerSave.roles) {
                            for (int i = 0; i < playerSave.roles.size(); i++) {
                                if (playerSave.roles.get(i) == role) {
                                    RoleUI.this.dialog.dismiss();
                                    dialog.dialog.dismiss();
                                    playerSave.roles.remove(i);
                                    LinearLayout layout = self.RoleList;
                                    if (layout != null) {
                                        for (int k = 0; k < layout.getChildCount(); k++) {
                                            if (((RoleShowView) layout.getChildAt(k)).role == role) {
                                                layout.removeViewAt(k);
                                                break;
                                            }
                                        }
                                    }
                                    Toast.makeText(self, "驱逐成功", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Reached only if the role is no longer in the roster.
                            Toast.makeText(self, "角色不存在", Toast.LENGTH_SHORT).show();
                        }
                    });
                });
            }
        }

        //AI属性
        AItextView.setOnClickListener(new AISetDialog(self, role));
        AItextView.setText(Html.fromHtml("AI设置&nbsp;" + Resources.getColor("[点击设置]", "#00FF00"), Html.FROM_HTML_MODE_LEGACY));

        //人物关系
        relationView.setOnClickListener(new relationDialog(self, role));
        relationView.setText(Html.fromHtml("人物关系：" + Resources.getColor("[点击查看]", "#00FF00"), Html.FROM_HTML_MODE_LEGACY));
        //设置状态
        leaveTextView.setTextColor(Color.RED);

        //角色战斗力
        fightText.setText(StringConnect("战斗力：", String.valueOf(role.getFight())));
        updateStateTextView();

        //精力
        sleepTextView.setText(StringConnect("精力：", role.getSleep() + "/1000"));
        //天赋
        for (int i = 0; i < role.getTalent().length; i++) {
            //填充内容
            TextView text = self.getAutoTextView(8, 12);
            showTalentsView.addView(text);
            self.setLw(text, tw, 0.06, 0.01, 0);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(self.qualityColor[role.getTalentLevel(i)]);
            text.setText(role.getTalentKey(i));
            // The loop index is copied into a final local so the lambda can use it.
            final int index = i;
            text.setOnClickListener(v -> {
                toastDialog toastDialog = new toastDialog(self, 0.6, 0.4);
                toastDialog.setTitle("天赋介绍");
                toastDialog.setMassage(role.getTalentInfo(index));
            });
            if (setTalent) {
                int finalI12 = i;
                text.setOnLongClickListener(v -> {
                    ShowMenu showMenu = new ShowMenu(self);
                    showMenu.show();
                    showMenu.setDialogSizewithWidth(0.8, 1.2);
                    showMenu.title.setText("天赋选择");
                    PurItemList purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6, 5, showMenu.window);
                    // Candidates come from the tier Talent.splitTalent[level − 1] of the slot's
                    // current talent, leaving out any the role already has; picking one overwrites
                    // the slot and calls role.getAttribute(self) to recompute stats.
                    for (int roleTalent : Talent.splitTalent[role.getTalentLevel(finalI12) - 1]) {
                        if (!role.hasTalent(roleTalent)) {
                            purItemList.addChild(Resources.getTalentData(roleTalent).name,
                                    self.qualityColor[Resources.getTalentData(roleTalent).level], () -> {
                                        showMenu.dialog.dismiss();
                                        role.getTalent()[finalI12] = Resources.getTalentData(roleTalent).id;
                                        role.getAttribute(self);
                                    });
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the ordinary click
                    // listener can still fire when the finger is lifted.
                    return false;
                });
            }
            // In cheat mode this listener replaces the setTalent one above, and it offers talents
            // from every tier.
            if (playerSave != null)
                if (playerSave.isCheat) {//可以任意选择天赋
                    int finalI1 = i;
                    text.setOnLongClickListener(v -> {
                        ShowMenu showMenu = new ShowMenu(self);
                        showMenu.show();
                        showMenu.setDialogSizewithWidth(0.8, 1.2);
                        showMenu.title.setText("天赋选择");
                        PurItemList purItemList = new PurItemList(self.getBaseContext(), self.Width * 0.15f, self.Width * 0.05f / 6, 5, showMenu.window);
                        for (ArrayList<Integer> ele : Talent.splitTalent)
                            for (int roleTalent : ele) {
                                if (!role.hasTalent(roleTalent)) {
                                    purItemList.addChild(Resources.getTalentData(roleTalent).name,
                                            self.qualityColor[Resources.getTalentData(roleTalent).level], new Runnable() {
                                                // The chosen talent id is kept in a field through
                                                // set(), which returns the same Runnable so it can
                                                // be passed on directly.
                                                int index;

                                                Runnable set(int i) {
                                                    index = i;
                                                    return this;
                                                }

                                                @Override
                                                public void run() {
                                                    showMenu.dialog.dismiss();
                                                    role.getTalent()[finalI1] = Resources.getTalentData(index).id;
                                                    role.getAttribute(self);
                                                }
                                            }.set(roleTalent));
                                }
                            }
                        return false;
                    });
                }
        }

        //功法武技
        showRoutineView.removeAllViews();
        LayerDrawable itemDrawable = getItemDrawable(self, 0.003);
        // Each routine slot becomes a square tile; the one itemDrawable instance is the background
        // of every routine and equipment tile.
        for (RoleRoutine routine : role.getRoutine()) {
            TextView textView = self.getAutoTextView(10, 16);
            showRoutineView.addView(textView);
            self.setLwithWidth(textView, tw, tw, 0.01, 0.01);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(itemDrawable);
            textView.setOnTouchListener(new OnItemTouch());
            if (routine != null) {
                textView.setTextColor(routine.getTextColor());
                textView.setText(routine.getName());
                textView.setOnClickListener(new RoutineUI(self, routine, role));
            } else {
                // An empty slot shows "空", and it opens an item dialog in mode 1 only when the
                // role's team is 0.
                textView.setTextColor(-10395295);
                textView.setText("空");
                if (role.getTeam() == 0)
                    textView.setOnClickListener(new itemDialog(self, role, 1, null, false));
            }
        }

        //神兵宝器
        spTextView.setText(role.getCostSpText());
        equipmentListView.removeAllViews();
        // Empty equipment slots are skipped rather than drawn, so the strip shows only equipped
        // items.
        for (saveItem equipment : role.getEquipment()) {
            if (equipment == null) {
                continue;
            }
            TextView textView = self.getAutoTextView(10, 16);
            equipmentListView.addView(textView);
            self.setLwithWidth(textView, tw, tw, 0.01, 0.01);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(itemDrawable);
            textView.setTextColor(equipment.getTextColor());
            textView.setText(equipment.getName());
            textView.setOnTouchListener(new OnItemTouch());
            textView.setOnClickListener(new ItemUI(self, role, equipment, true, true));
        }
        //增加一件装备
        if (role.getMaxSp() > role.getCostSp()) {
            TextView textView = self.getAutoTextView(10, 16);
            equipmentListView.addView(textView);
            self.setLwithWidth(textView, tw, tw, 0.01, 0.01);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(itemDrawable);
            textView.setTextColor(self.getTextColor());
            textView.setText("➕");
            textView.setOnTouchListener(new OnItemTouch());
            if (role.getTeam() == 0)
                textView.setOnClickListener(new itemDialog(self, role, 0, null, false));
        }

        //命运特技
        int[] effectLevel = Resources.effectLevel;
        for (int i = 0; i < role.getEffect().length; i++) {
            //判断内容的开启情况
            String color, isOpen;
            // Effects the role's level has reached are labelled and coloured as open, the rest as
            // closed, and the effect's info is coloured the same way.
            if (role.getLevel() >= effectLevel[i]) {
                isOpen = "[已开启]";
                color = "#00FF00";
            } else {
                isOpen = "[未开启]";
                color = "#616161";
            }
            //填充内容
            TextView textView = effectTextList.get(i);
            textView.setText(Html.fromHtml("名称：" + getColor(Resources.getEffectData(role.getEffect()[i]).name + isOpen, color) + "<br>介绍：" +
                            Resources.getLevelHtmlText(effectLevel[i]) + "开启," +
                            getColor(Resources.getEffectData(role.getEffect()[i]).getInfo(role.getabilitylevel()), color),
                    Html.FROM_HTML_MODE_LEGACY));
        }

        //战斗属性
        maxHpTextview.setText(role.getMaxHpText());
        maxMpTextView.setText(role.getMaxMpText());
        attackTextView.setText(StringConnect("攻击：", String.valueOf(role.getAttack())));
        defenceTextView.setText(StringConnect("防御：", String.valueOf(role.getDefence())));
        criticalTextView.setText(StringConnect("暴击率：", role.getCritical() + "%"));
        deCriticalTextview.setText(StringConnect("暴击抗性：", role.getDeCritical() + "%"));
        dodgeTextView.setText(StringConnect("闪避率：", role.getDodge() + "%"));
        hit_rateTextView.setText(StringConnect("无视闪避：", role.getHit_rate() + "%"));
        // Evaluated left to right, the getter and the constant are added before "%" is appended: a
        // crit-damage bonus of 20 shows as 170%. Final damage adds 100 the same way.
        crit_danmageText.setText(StringConnect("暴击伤害：", role.getCrit_damage() + 150 + "%"));
        decCrit_danmageText.setText(StringConnect("暴伤减免：", role.getCrit_defence() + "%"));
        add_danmageText.setText(StringConnect("最终伤害：", role.getAdd_damage() + 100 + "%"));
        dec_danmageText.setText(StringConnect("伤害减免：", role.getDec_damage() + "%"));

        //副职属性
        make_dan_SpeedText.setText(StringConnect("炼丹效率：", role.getMake_dan_speed() + 100 + "%"));
        make_qi_SpeedText.setText(StringConnect("炼器效率：", role.getMake_equipment_speed() + 100 + "%"));
        make_dan_SuccessText.setText(StringConnect("额外丹成率：", role.getMake_dan_success() + "%"));
        make_qi_SuccessText.setText(StringConnect("额外器成率：", role.getMake_equipment_success() + "%"));
        make_dan_MoreText.setText(StringConnect("额外出丹：", role.getMake_dan_more() + "%"));
        // Crafting level rows are written only when the level is above 0; at 0 the row is left as
        // it is.
        if (role.getMake_dan_level() > 0)
            make_dan_LevelText.setText(Html.fromHtml("炼丹等级：" +
                    Resources.getColor(Resources.danLevels[role.getMake_dan_level()].name, toColorString((int) Resources.danLevels[role.getMake_dan_level()].color)) +
                    "(" + role.getMake_dan_exp() + "/" + role.getMake_dan_maxExp() + ")", Html.FROM_HTML_MODE_LEGACY));
        if (role.getMake_equipment_level() > 0)
            make_qi_LevelText.setText(Html.fromHtml("炼器等级：" +
                    Resources.getColor(Resources.equipmentLevels[role.getMake_equipment_level()].name, toColorString((int) Resources.equipmentLevels[role.getMake_equipment_level()].color)) +
                    "(" + role.getMake_equipment_exp() + "/" + role.getMake_equipment_maxExp() + ")", Html.FROM_HTML_MODE_LEGACY));
        make_qi_MoreText.setText(StringConnect("极品率：", role.getMake_equipment_more() + "%"));
        //财富属性
        moneyTextView.setText(Html.fromHtml("财富：" + getMoneyText(role.getMoney()), Html.FROM_HTML_MODE_LEGACY));
        shangTextView.setTextColor(Color.GREEN);
        shangTextView.setText("[赏赐]");
        // The reward link opens the item dialog with mode −1 and its last flag set to true.
        shangTextView.setOnClickListener(new itemDialog(self, role, -1, null, true));
        shiTextView.setTextColor(Color.GREEN);
        shiTextView.setText("[施舍]");
        shiTextView.setOnClickListener(v -> {
            ShowMenu showMenu = new ShowMenu(self);
            showMenu.show();
            showMenu.setDialogSizewithWidth(0.6);
            showMenu.title.setText("请选择施舍金钱数量");
            // The slider's maximum is the player's money, capped at 50,000,000 so that the value
            // fits in an int.
            ItemSeekBarView money = new ItemSeekBarView(self, (int) Math.min(playerSave.money, 50000000L));
            ((mySeekBar) money.getChildAt(1)).isMoney = true;
            showMenu.window.addView(money);
            self.setLwithWidth(money, 0.56, 0.08, 0.02, 0.02);
            //第二行
            LinearLayout twoRow = new LinearLayout(self.getBaseContext());
            showMenu.window.addView(twoRow);
            TextView sure = self.getAutoTextView();
            twoRow.addView(sure);
            self.setLwithWidth(sure, 0.2, 0.05, 0.01, 0.02);
            sure.setTextColor(self.getTextColor());
            sure.setText("确定");
            TextView close = self.getAutoTextView();
            twoRow.addView(close);
            self.setLwithWidth(close, 0.2, 0.05, 0.18, 0.02);
            sure.setOnTouchListener(new ButtonOnTouch(self));
            sure.setOnClickListener(v1 -> {
                showMenu.dialog.dismiss();
                // The player's funds are debited first, and the role is paid only if addMoney
                // reports success; otherwise nothing moves and "not enough money" is shown.
                if (playerSave.addMoney(-money.getNum(), self)) {
                    role.addMoney(money.getNum(), self);
                    Toast.makeText(self, "施舍完成", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
            });
            close.setGravity(Gravity.END);
            close.setTextColor(self.getTextColor());
            close.setText("关闭");
            close.setOnTouchListener(new ButtonOnTouch(self));
            close.setOnClickListener(v1 -> showMenu.dialog.dismiss());
            //底部留白
            TextView textView = new TextView(self.getBaseContext());
            showMenu.window.addView(textView);
            self.setLwithWidth(textView, 0.01, 0.01, 0.01, 0.01);
        });

        //仓库
        ItemListView.items = role.getItemList();
        if (ItemListView.updataType == -1) {
            ItemListView.update();
        } else {
            ItemListView.update(ItemListView.updataType);
        }
    }

}
