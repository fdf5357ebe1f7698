/*
 * Draws one page of a Story as a colored speaker name followed by text segments, revealed one
 * segment at a time. update() loads a page and starts a thread that raises index every
 * Resources.passTime ms and requests a redraw, and onDraw paints the first index segments. A tap
 * during the reveal shows the whole page at once; a tap after that goes to the next page, or
 * dismisses the dialog after the last one. name, color and drawTextData are set only in update(),
 * so it must be called for the first page before the view is drawn.
 */
package com.peltalor.xianmenlu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

public class MassageView extends View {
    Paint mPaint = new Paint();
    Story story;

    String name;
    int color;
    int pageIndex;
    int index;
    /**
     * isFinish, isRun and index are shared between the UI thread (click handler and onDraw) and
     * the reveal thread.
     */
    boolean isFinish = false;
    boolean isRun = true;
    ArrayList<DrawTextData> drawTextData;

    public MassageView(Context context, Story story, Dialog dialog) {
        super(context);
        this.story = story;
        this.setOnClickListener((v) -> {
            try {
                if (!isFinish)
                    isRun = false;
                else {
                    // With info.length 3, taps after pages 0 and 1 advance, and a tap after page 2
                    // closes the dialog.
                    if (pageIndex + 1 < this.story.info.length) {
                        isFinish = false;
                        isRun = true;
                        pageIndex++;
                        update();
                    } else
                        dialog.dismiss();
                }
            } catch (Exception e) {
                Resources.makeDebugDialog(e);
            }
        });
    }

    public void update() {
        index = 0;
        drawTextData = story.getDrawData(pageIndex);
        // A currentID of -1 means the speaker is the story's own name, colored by its lv;
        // otherwise the role's current name and ability color are looked up.
        if (story.currentID != -1) {
            Role role = Resources.playerSave.getRole(story.currentID);
            name = role.name;
            color = Resources.AbilityTextColor[role.getabilitylevel()];
        } else {
            name = story.name;
            color = Resources.AbilityTextColor[story.lv];
        }
        invalidate();
        new Thread(() -> {
            try {
                while (index < drawTextData.size() && isRun) {
                    Thread.sleep(Resources.passTime);
                    this.postInvalidate();
                    index++;
                }
                // Runs whether the loop ended normally or through a tap, so every segment is shown
                // before isFinish is set. An exception or interruption skips this step and leaves
                // isFinish false.
                index = drawTextData.size();
                this.postInvalidate();
                isFinish = true;
            } catch (Exception ignored) {
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = Resources.self.Width * 0.04f;
        float spacingHeight = Resources.self.Width * 0.04f;
        float floatHeight = Resources.self.Width * 0.045f;
        float lineMaxWidth = Resources.self.Width * 0.92f;
        float x = 0;
        int TextColor = Resources.self.getTextColor();
        mPaint.setTextSize(spacingHeight);
        mPaint.setColor(0xff616161);
        String str = "[点击面板继续]";
        float strW = mPaint.measureText(str);
        canvas.drawText(str, Resources.self.Width / 2f - strW / 2f, Resources.self.Width * 0.35f, mPaint);
        mPaint.setColor(color);
        canvas.drawText(name, x, y, mPaint);
        x += mPaint.measureText(name);
        mPaint.setColor(TextColor);
        canvas.drawText("：", x, y, mPaint);
        // The gap after the colon is one text size wide.
        x += spacingHeight;
        for (int i = 0; i < index; i++) {
            // A segment color of 0 falls back to the theme text color.
            mPaint.setColor(drawTextData.get(i).color == 0 ? TextColor : drawTextData.get(i).color);
            str = drawTextData.get(i).value;
            canvas.drawText(str, x, y, mPaint);
            x += mPaint.measureText(str);
            // The wrap is checked after drawing, so a segment may run past 0.92 of the width. For
            // example, at x = 0.90W a 0.05W segment reaches 0.95W, and then the next segment
            // starts at x 0 with y lowered by 0.045W.
            if (x > lineMaxWidth) {
                y += floatHeight;
                x = 0;
            }
        }
    }
}
