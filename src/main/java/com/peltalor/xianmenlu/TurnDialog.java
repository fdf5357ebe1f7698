/*
 * Shows one turntable row at a time. onClick builds one tab per unlocked turn level, a token and
 * restock label, the goods grid, and spin and buy buttons. It then clicks the saved tab so that
 * update fills the grid. spin and buy change the player's items or money through
 * Resources.playerSave and call update to redraw. Resources.turnOn is shared by the grid clicks
 * and the spin: while it is set, goods can't be opened and a second spin is refused.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The turntable (转盘): the goods of the turntable market, one row per sect turn level, each row
 * paid in its own token (TurnTable.coin). A good is exchanged for one token (TurnItemUI); a spin
 * spends one token and wins the whole stack where the wheel stops. Tokens are also sold for money
 * (TurnTable.CDK). AIRunnable rerolls the goods, but not while the wheel turns (Resources.turnOn).
 */
public class TurnDialog extends ShowMenu implements View.OnClickListener {
    TextView textView;
    PurItemList list;
    /**
     * The row shown.
     */
    int row;

    public TurnDialog(MainActivity self) {
        super(self);
    }

    @Override
    public void onClick(View v) {
        if (show() == null) return;
        setDialogSizewithWidth(0.8, 1.2);
        title.setText("转盘");
        TurnTable table = Resources.getTurnTable();
        // One tab for each level from 0 to getTurnLevel(), named after that level's token; at turn
        // level 2 there are three tabs.
        String[] names = new String[Resources.playerSave.getTurnLevel() + 1];
        for (int i = 0; i < names.length; i++) names[i] = Resources.getItemData(table.coin[i]).name;
        myRadioGroup tabs = new myRadioGroup(self, names, tab -> {
            for (int i = 0; i < names.length; i++)
                if (names[i].equals(tab)) row = Resources.playerSave.turnLevel = i;
            update();
        });
        window.addView(tabs);
        self.setLwithWidth(tabs, 0.76, 0.07, 0.02, 0.01);
        textView = getTextViewDemo(0.76, 0.1, 0.02, 0.01);
        list = new PurItemList(self.getBaseContext(), 0.14f * self.Width, 0.0083333334f * self.Width, 5, window);
        LinearLayout bar = new LinearLayout(self.getBaseContext());
        window.addView(bar);
        TextView spin = getBarTextView("转动", 0.2, 0.06, 0.02, 0.01, bar);
        spin.setOnTouchListener(new OnItemTouch());
        spin.setOnClickListener(x -> spin());
        TextView buy = getBarTextView("购买", 0.2, 0.06, 0.16, 0.01, bar);
        buy.setOnTouchListener(new OnItemTouch());
        buy.setOnClickListener(x -> buy());
        getTextViewDemo(0.01, 0.02);
        // Must come last, because the click runs the tab callback and so update, which needs
        // textView and list. The saved level is clamped, so a saved 4 with three tabs opens tab 2.
        tabs.getChildAt(Math.min(Resources.playerSave.turnLevel, names.length - 1)).performClick();
    }

    /**
     * Shows the goods of the row and the tokens held.
     */
    void update() {
        // Token of the shown row; goods opened from the grid are paid in it.
        int coin = Resources.getTurnTable().coin[row];
        synchronized (list.drawViews) {
            list.drawViews.clear();
            for (saveItem item : Resources.playerSave.TurnDataList[row]) {
                // Empty slots in the row are skipped, so the grid can hold fewer entries than the
                // row.
                if (item == null) continue;
                list.drawViews.add(list.new DrawView(null, item) {
                    @Override
                    public void onClick(int i) {
                        if (!Resources.turnOn) new TurnItemUI(self, null, item, coin).onClick(list);
                    }
                });
            }
        }
        textView.setText("持有" + Resources.getItemData(coin).name + "：" + Resources.playerSave.getItemNum(coin)
                + "\n刷新时间：" + Resources.getTimeText(Resources.playerSave.turnTime));
        list.invalidate();
    }

    /**
     * Spends a token and turns the wheel: the mark runs twice round the goods and stops at a
     * random one, whose stack is won.
     */
    void spin() {
        if (Resources.turnOn) return;
        int n = list.drawViews.size();
        if (n == 0) {
            Toast.makeText(self, "转盘暂无物品", Toast.LENGTH_SHORT).show();
            return;
        }
        // The token is spent before the wheel starts; if the player has too few tokens, nothing
        // changes.
        if (!Resources.playerSave.costItem(Resources.getTurnTable().coin[row], 0, self, false, 1)) {
            Toast.makeText(self, "所需物品不足", Toast.LENGTH_SHORT).show();
            return;
        }
        Resources.turnOn = true;
        // The mark moves for k = 0..steps and stops on steps % n, passing every good at least
        // twice. With n = 5 and a draw of 3, steps = 13: the mark makes 14 moves of 40 ms and
        // stops on good 3.
        int steps = 2 * n + myArray.random.nextInt(n);
        // The animation runs off the UI thread, and each highlight change is posted back through
        // UIrun.
        new Thread(() -> {
            try {
                for (int k = 0; k <= steps; k++) {
                    int c = k % n;
                    self.UIrun(() -> {
                        for (int i = 0; i < n; i++) list.drawViews.get(i).isTouch = i == c;
                        list.invalidate();
                    });
                    Thread.sleep(40);
                }
            } catch (InterruptedException ignored) {
            }
            self.UIrun(() -> {
                // Reads the same index the last highlight showed, so the stack won is the one the
                // mark stopped on.
                saveItem item = list.drawViews.get(steps % n).item;
                list.drawViews.get(steps % n).isTouch = false;
                Resources.playerSave.addItem(item.getId(), item.getStrength(), item.getNumber(), self);
                // Cleared only after the prize is added; update then redraws the grid and the
                // token count.
                Resources.turnOn = false;
                update();
                Toast.makeText(self, "获得" + item.getName() + "*" + item.getNumber(), Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    /**
     * Buys the row's token for money.
     */
    void buy() {
        int coin = Resources.getTurnTable().coin[row];
        // Takes the first CDK entry for this token whose level the player has reached. A failed
        // payment still ends the search, and with no such entry the button does nothing.
        for (TurnTable.cdk c : Resources.getTurnTable().CDK) {
            if (c.id != coin || c.level > Resources.playerSave.getTurnLevel()) continue;
            // A negative amount pays c.cost; on false no token is given.
            if (Resources.playerSave.addMoney(-c.cost, self)) {
                Resources.playerSave.addItem(c.id, 0, c.number, self);
                update();
                Toast.makeText(self, "购买成功", Toast.LENGTH_SHORT).show();
            } else Toast.makeText(self, "金钱不足", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
