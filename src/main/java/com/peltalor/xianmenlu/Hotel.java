/*
 * Static tables describe room tiers, paired with four House counters that track occupancy against
 * capacity. Only the first House starts with a capacity of 5; the others start at 0 until OnCreate
 * raises them.
 */
package com.peltalor.xianmenlu;

public class Hotel {
    static class House{
        int min;
        int max;
        /**
         * A negative num frees places, clamped at 0. A request is refused only when the new total
         * would exceed max; for example, with min=4 and max=5, add(2) returns false.
         */
        public synchronized boolean add(int num){
            if(min+num<=max){
                min=min+num;
                if(min<0){
                    min=0;
                }
                return true;
            }else
                return false;
        }

        public void OnCreate() {
            max+=1;
        }
    }
    static boolean isMax;
    static int[] cost={0, 80, 200, 500, 1200};
    static int[] addSleep={1, 2, 3, 4};
    static String[] name={"杂物间", "人字号", "地字号", "天字号", "至尊包厢"};
    static int[] costMoney={2000,10000,50000,300000};
    static int[][][] costItem={{{63,20},{64,20}},
            {{63,50},{64,50},{145,20},{146,20}},
            {{145,50},{146,50},{147,20},{148,20}},
            {{147,50},{148,50},{149,20},{150,20}}
            };
    House[] houses;
    Hotel(){
        houses=new House[]{new House(),new House(),new House(),new House()};
        houses[0].max=5;
    }
}
