/*
 * Stores dialogue lines and splits them into per-character draw data. Lines can contain inline
 * markup of the form [text:#RRGGBB]. getDrawText parses any string and getDrawData parses the line
 * at info[i], using the same algorithm: each character becomes one DrawTextData, with colour 0 for
 * plain text and the parsed colour for tagged text. test() builds a three-line sample story.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;

import java.util.ArrayList;

public class Story {
    int id;
    String name;
    /**
     * Lines indexed by getDrawData; they may hold colour markup.
     */
    String[] info;
    int currentID;
    int lv;

    /**
     * Sets only id, currentID and info; name and lv keep their defaults.
     */
    static Story test() {
        Story story = new Story();
        story.id = 0;
        story.currentID = 0;
        story.info = new String[] {
                "晒得和我i等会我i的货物i哦对[沙克了解:#FFFF00]sjaljshlhhi了hi鲁大师[吃啥:#FF0000]dhishdlsd",
                "s4ada第四代付款哈司法考试法式咖啡哈桑了飞机萨克封杀开发[啥时晒赛打开的家啊大家啊是:#00FF00]是晒晒是反对发射点",
                "大叔的公司董事的的司法是否司法解释fish佛山赴澳师傅奥尔夫购买而是木哦木哦的魔鬼魔兽的魔"
        };
        return story;
    }

    /**
     * For "ab[cd:#FF0000]e", this gives a and b with colour 0, c and d with the parsed red, then e
     * with colour 0. Each pass emits the text before '[', splits the bracket contents at the first
     * colon, cuts s after ']' and searches again.
     */
    static ArrayList<DrawTextData> getDrawText(String s) {
        ArrayList<DrawTextData> drawTextData = new ArrayList<>();
        int start = s.indexOf("[");
        int end = s.indexOf("]");
        // The loop stops once either bracket is missing; the remaining text, including any
        // unmatched bracket, is emitted as plain characters.
        while (start != -1 && end != -1) {
            String plain = s.substring(0, start);
            for (int i = 0; i < plain.length(); i++) {
                drawTextData.add(new DrawTextData(0, plain.substring(i, i + 1)));
            }
            String tag = s.substring(start + 1, end);
            int colon = tag.indexOf(":");
            // Color.parseColor throws IllegalArgumentException for text it cannot parse as a
            // colour.
            int color = Color.parseColor(tag.substring(colon + 1));
            // The same characters as the tag text before its colon.
            String tagText = s.substring(start + 1, start + 1 + colon);
            for (int i = 0; i < tagText.length(); i++) {
                drawTextData.add(new DrawTextData(color, tagText.substring(i, i + 1)));
            }
            s = s.substring(end + 1);
            start = s.indexOf("[");
            end = s.indexOf("]");
        }
        for (int i = 0; i < s.length(); i++) {
            drawTextData.add(new DrawTextData(0, s.substring(i, i + 1)));
        }
        return drawTextData;
    }

    /**
     * i is read once to select the line and is then reused as the loop counter.
     */
    public ArrayList<DrawTextData> getDrawData(int i) {
        ArrayList<DrawTextData> drawTextData = new ArrayList<>();
        String s = info[i];
        int start = s.indexOf("[");
        int end = s.indexOf("]");
        while (start != -1 && end != -1) {
            String plain = s.substring(0, start);
            for (i = 0; i < plain.length(); i++) {
                drawTextData.add(new DrawTextData(0, plain.substring(i, i + 1)));
            }
            String tag = s.substring(start + 1, end);
            int colon = tag.indexOf(":");
            int color = Color.parseColor(tag.substring(colon + 1));
            String tagText = s.substring(start + 1, start + 1 + colon);
            for (i = 0; i < tagText.length(); i++) {
                drawTextData.add(new DrawTextData(color, tagText.substring(i, i + 1)));
            }
            s = s.substring(end + 1);
            start = s.indexOf("[");
            end = s.indexOf("]");
        }
        for (i = 0; i < s.length(); i++) {
            drawTextData.add(new DrawTextData(0, s.substring(i, i + 1)));
        }
        return drawTextData;
    }
}
