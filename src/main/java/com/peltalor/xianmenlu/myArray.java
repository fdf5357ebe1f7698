/*
 * Static helpers for int arrays: spreading a sum change across entries, summing, random filling,
 * and membership. random must be assigned before ArrayRandom is called.
 */
package com.peltalor.xianmenlu;

import java.util.Random;

public class myArray {
    public static Random random;
    /**
     * Applies sum one unit per entry per pass, raising entries up to max or lowering them down to
     * zore. For example, {1,1} with max 3 and sum 3 becomes {2,2} after the first pass, then
     * {3,2}.
     */
    static void ArraySynch(int[] list, int zore, int max, int sum){
        while(true){
            if(sum == 0)break;
            for(int i = 0; i < list.length; i ++){
                if(sum > 0 && list[i] < max){
                    list[i] ++;
                    sum --;
                }else if(sum < 0 && list[i] > zore){
                    list[i] --;
                    sum ++;
                }else if(sum == 0)break;
            }
        }
    }
    static int ArraySum(int[] list){
        int a = 0;
        for(int i:list)a += i;
        return a;
    }
    /**
     * Fills each entry with a uniform value in [min, max] inclusive and returns the total; min 2
     * and max 4 use nextInt(3) + 2.
     */
    static int ArrayRandom(int[] list, int min, int max){
        int sum = 0;
        for(int i = 0; i < list.length; i ++){
            int r = random.nextInt(max - min + 1) + min;
            sum += r;
            list[i] = r;
        }
        return sum;
    }
    static boolean hasNum(int[] list, int _num){
        for(int num:list)if(num == _num)return true;
        return false;
    }
}
