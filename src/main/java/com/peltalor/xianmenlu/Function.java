/*
 * Static helpers used across the game: percentage and per-100000 random rolls, hex color strings,
 * outline drawing, a round reward-button bitmap, adding items to an inventory list, recursive file
 * deletion and decoding of backslash-u escape text. The card, tag, dialog, button and alpha-card
 * painters share one pattern. Each fills the whole rectangle in the text color, then fills a
 * smaller inset rectangle in a theme color so a frame is left, and the text painters add centered
 * text. They change the passed Paint's style, color, alpha and text size, so callers cannot count
 * on its earlier settings.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.Objects;

public class Function {
    /**
     * value is a percentage: 25 succeeds when the random double times 100 is below 25, so about
     * one roll in four.
     */
    static boolean Probability(double value){
        return myArray.random.nextDouble() * 100  < value;
    }
    /**
     * value is counted out of 100000: 500 succeeds for draws 0 to 499, a 0.5% chance.
     */
    static boolean DropProbability(int value){
        return myArray.random.nextInt(100000) < value;
    }
    static String StringConnect(String a,String b){
        return a + b;
    }
    /**
     * toHexString of an opaque ARGB color such as 0xFF336699 gives "ff336699"; cutting off the
     * first two digits removes the alpha byte and leaves "#336699".
     */
    static String toColorString(int i){
        return "#" + Integer.toHexString(i).substring(2);
    }
    /**
     * Only the four edges are drawn as lines, so the inside is never filled, whatever the paint
     * style is.
     */
    static void drawRect(Canvas canvas, RectF floats, Paint paint){
        canvas.drawLine(floats.left,floats.top,floats.left,floats.bottom,paint);
        canvas.drawLine(floats.left,floats.top,floats.right,floats.top,paint);
        canvas.drawLine(floats.left,floats.bottom,floats.right,floats.bottom,paint);
        canvas.drawLine(floats.right,floats.top,floats.right,floats.bottom,paint);
    }
    static void drawRect(Canvas canvas,float left, float top, float right, float bottom, Paint paint){
        canvas.drawLine(left,top,left,bottom,paint);
        canvas.drawLine(left,top,right,top,paint);
        canvas.drawLine(left,bottom,right,bottom,paint);
        canvas.drawLine(right,top,right,bottom,paint);
    }
    static Drawable drawButton(MainActivity self){
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas de = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Resources.mColor());
        paint.setAlpha(200);
        de.drawCircle(100,100,96,paint);
        // The outline uses the same radius 96 with a stroke width of 4, so it reaches out to 98
        // and stays inside the 200-pixel bitmap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xAAFFFFFF);
        de.drawCircle(100,100,96,paint);
        paint.setTextSize(70);
        // The paint is still in STROKE style here, so the label is drawn as outlined glyphs in the
        // translucent white.
        de.drawText("奖励",30,130,paint);
        return new BitmapDrawable(self.getResources(),bitmap);
    }
    static void addItem(ArrayList<saveItem> items,int item){
        // Items of type 0 never stack: each one gets its own entry. Any other type adds 1 to the
        // first entry with the same id, or appends a new entry when none exists.
        if(Resources.getItemData(item).type == 0){
            items.add(new saveItem(item));
        }else{
            for(int j =0 ; j<items.size();j++){
                if(items.get(j).getId() == item){
                    items.get(j).addNumber(1);
                    return;
                }
            }
            items.add(new saveItem(item));
        }
    }
    /**
     * Deletes depth first, so every child is gone before its directory is deleted; File.delete
     * does not remove a directory that still has entries.
     */
    static void delete(File file) {
        if (file.isDirectory()) {
            // requireNonNull throws a NullPointerException if the directory listing cannot be
            // read.
            File[] files = Objects.requireNonNull(file.listFiles());
            for (File value : files) {
                delete(value);
            }
        }
        file.delete();
    }
    /**
     * The style is set to STROKE on the caller's Paint, so the rounded rectangle is only outlined
     * and the Paint keeps that style afterwards.
     */
    static void drawRadiusRect(Canvas canvas, RectF rectF, Paint paint, float radius){
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF,radius,radius,paint);
    }
    static void drawRadiusRect(Canvas canvas,float left, float top, float right, float bottom, Paint paint, float radius){
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(left,top,right,bottom,radius,radius,paint);
    }
    /**
     * Radius and border scale with the width. For a card 300 wide, the radius is 20 and the border
     * 3.75, and the theme-colored inner fill leaves that border in the text color.
     */
    static void drawCardView(Canvas canvas,float left, float top, float right, float bottom, Paint paint,String text){
        float Width = right - left;
        float radius = Width / 15.0f;
        float border = Width / 80.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Resources.self.getTextColor());
        canvas.drawRoundRect(left,top,right,bottom,radius,radius,paint);
        paint.setColor(Resources.mColor());
        canvas.drawRoundRect(left + border,top + border,right - border,bottom - border,radius,radius,paint);
        paint.setColor(Resources.self.getTextColor());
        float Height = bottom - top;
        float textSize =Height * 0.6f;
        // Centering treats each character as about textSize wide, which fits square glyphs. For a
        // box 300 by 100, textSize is 60, and two characters start at left plus 150 minus 60,
        // which is left plus 90; the baseline sits at top plus 17.5 plus 60, which is top plus
        // 77.5.
        float textX = Width / 2f - text.length() * textSize / 2 + left;
        float textY = Height * 0.175f + textSize + top;
        paint.setTextSize(textSize);
        canvas.drawText(text,textX,textY,paint);
    }
    static void drawTagView(Canvas canvas,float left, float top, float right, float bottom, Paint paint,String text){
        float Width = right - left;
        float radius = Width / 40.0f;
        float border = Width / 100.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Resources.self.getTextColor());
        canvas.drawRoundRect(left,top,right,bottom,radius,radius,paint);
        paint.setColor(Resources.mColor());
        canvas.drawRoundRect(left + border,top + border,right - border,bottom - border,radius,radius,paint);
        paint.setColor(Resources.self.getTextColor());
        float Height = bottom - top;
        float textSize =Height * 0.6f;
        float textX = Width / 2f - text.length() * textSize / 2 + left;
        float textY = Height * 0.175f + textSize + top;
        paint.setTextSize(textSize);
        canvas.drawText(text,textX,textY,paint);
    }
    /**
     * No text is drawn; the inner fill uses getinsideColor instead of the theme color.
     */
    static void drawDialogView(Canvas canvas,float left, float top, float right, float bottom, Paint paint){
        float Width = right - left;
        float radius = Width / 40.0f;
        float border = Width / 100.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Resources.self.getTextColor());
        canvas.drawRoundRect(left,top,right,bottom,radius,radius,paint);
        paint.setColor(Resources.self.getinsideColor());
        canvas.drawRoundRect(left + border,top + border,right - border,bottom - border,radius,radius,paint);
    }
    /**
     * A radius of 0 gives square corners, and the text is half the button's height instead of 0.6
     * as on cards.
     */
    static void drawButtonView(Canvas canvas,RectF floats, int alpha, Paint paint, String text){
        float Width = floats.right - floats.left;
        float radius = 0.0f;
        float border = Width / 100.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Resources.self.getTextColor());
        canvas.drawRoundRect(floats,radius,radius,paint);
        paint.setColor(Resources.mColor());
        // setAlpha follows setColor because setColor replaces the alpha too, so only the inner
        // fill becomes translucent.
        paint.setAlpha(alpha);
        canvas.drawRoundRect(floats.left + border,floats.top + border,floats.right - border,floats.bottom - border,radius,radius,paint);

        float textSize =  (floats.bottom - floats.top) * 0.5f;
        float textX = Width / 2f - text.length() * textSize / 2 + floats.left;
        float textY = (floats.bottom - floats.top) * 0.175f + textSize + floats.top;
        paint.setTextSize(textSize);
        // Resetting the color brings back the text color's own alpha, so the label is not affected
        // by the fill alpha.
        paint.setColor(Resources.self.getTextColor());
        canvas.drawText(text,textX,textY,paint);
    }
    /**
     * Same layout as drawCardView, but with rounder corners (width / 10), a thinner border and the
     * inner fill at alpha 150.
     */
    static void drawAlphaCardView(Canvas canvas,float left, float top, float right, float bottom, Paint paint,String text){
        float Width = right - left;
        float radius = Width / 10.0f;
        float border = Width / 100.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Resources.self.getTextColor());
        canvas.drawRoundRect(left,top,right,bottom,radius,radius,paint);
        paint.setColor(Resources.mColor());
        paint.setAlpha(150);
        canvas.drawRoundRect(left + border,top + border,right - border,bottom - border,radius,radius,paint);
        paint.setColor(Resources.self.getTextColor());
        float Height = bottom - top;
        float textSize =Height * 0.6f;
        float textX = Width / 2f - text.length() * textSize / 2 + left;
        float textY = Height * 0.175f + textSize + top;
        paint.setTextSize(textSize);
        canvas.drawText(text,textX,textY,paint);
    }
    public static String unicodeToString(String unicode){
        StringBuilder string = new StringBuilder();
        int i = 0;
        int temp;
        while (i > -1){
            // The search begins at i + 2, past the current backslash-u, so the same escape is not
            // found again; -1 marks the last escape and ends the loop.
            temp = unicode.indexOf("\\u",i + 2);
            string.append(Character.toString((char) Integer.parseInt(temp == -1 ? unicode.substring(i + 2,unicode.length()) : unicode.substring(i + 2,temp),16)));
            i = temp;
        }
        return string.toString();
    }
}
