/*
 * Bounded counter: add refuses a positive step that would pass max, so with min 8 and max 10 a
 * step of 3 fails. Negative steps always apply.
 */
package com.peltalor.xianmenlu;

public class MakeDan {
    int min,max;
    public boolean add(int n){
        synchronized(Resources.color){
            if(min+n>max){
                if(n>0) {
                    return false;
                }
            }
            min+=n;
            return true;
        }
    }
}
