/*
 * Holds one mod's metadata and tier settings. OnCreateMod fills it in, publishes it through
 * Resources and saves it to ini.json as gson JSON.
 */
package com.peltalor.xianmenlu;

public class ModIni {
    String key;
    String author;
    String user;
    String info;
    String VERSION;
    long time;
    String path;




    int[] effectLevel = new int[]{0,4,8,12};
    boolean isEditor;
    /**
     * Returns true when the isEditor flag is set; otherwise it is true only if the current user
     * from Resources equals the stored user.
     */
    public boolean isEditor(){
        if (isEditor){
            return true;
        } else {
            return Resources.getUSER().equals(user);
        }
    }
    static String[] getDropKey(){
        return new String[]{"黄阶下品器材","黄阶中品器材","黄阶上品器材",
                "玄阶下品器材","玄阶中品器材","玄阶上品器材",
                "地阶下品器材","地阶中品器材","地阶上品器材",
                "天阶下品器材","天阶中品器材","天阶上品器材",
                "黄阶丹材","玄阶丹材","地阶丹材","天阶丹材",
                "黄阶初级功法","黄阶中级功法","黄阶高级功法",
                "玄阶初级功法","玄阶中级功法","玄阶高级功法",
                "地阶初级功法","地阶中级功法","地阶高级功法",
                "天阶初级功法","天阶中级功法","天阶高级功法",
                "黄品材料箱","玄品材料箱","地品材料箱","天品材料箱",
                "下流转盘1","下流转盘2","下流转盘3",
                "中流转盘1","中流转盘2","中流转盘3",
                "上流转盘1","上流转盘2","上流转盘3"};
    }
    /**
     * Filled from getDropKey for each instance, so every ModIni gets its own 41-entry array.
     */
    String [] dropKeys = getDropKey();

    /**
     * Four inclusive ranges, 0–3 through 12–15, whose starts match the effectLevel defaults 0, 4,
     * 8 and 12.
     */
    int [][] learnLevels = new int[][]{new int[]{0,3},new int[]{4,7},new int[]{8,11},new int[]{12,15}};
    /**
     * Taken from Resources when the object is built; OnCreateMod copies all four arrays back into
     * Resources when an existing mod is opened.
     */
    int[] itemQualityColor = Resources.getQualityColor();
    int[] routineQualityColor = Resources.getQualityColor();
    String[] itemQualityText = Resources.getQualityText();
    String[] routineQualityText = Resources.getQualityText();
    boolean hasAge;
    boolean cheat;



}
