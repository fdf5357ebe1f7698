/*
 * Fixed-capacity log of 600 buy and sell records. When full, add drops the oldest 100 by copying
 * the rest into a new array and appends the new record, so data[0..size) stays in insertion order.
 */
package com.peltalor.xianmenlu;

public class saleLog {

    Data[] data;
    int size;

    public void add(Data wd) {
        if(size<data.length){
            data[size++]=wd;
        }else{
            synchronized (this){
                //丢弃最早的100条记录
                size=data.length-100;
                Data[] data=this.data;
                this.data=new Data[600];
                System.arraycopy(data,100,this.data,0,this.data.length-100);
                this.data[size++]=wd;
            }
        }
    }

    saleLog(){
        data=new Data[600];
    }

    static class Data{
        int id;
        saveItem item;
        /**
         * Transient like the seller in saleItem; getRole re-resolves it by id after loading and
         * caches it.
         */
        transient private Role sprite;
        boolean isBuy;

        public Role getRole() {
            if(sprite==null){
                for(Role r: Resources.playerSave.roles){
                    if(id==r.id){
                        sprite=r;
                        return r;
                    }
                }
            }else{
                return sprite;
            }
            return null;
        }

        public Data(int id, saveItem it, Role sp, boolean buy){
            this.id=id;
            item=it;
            sprite=sp;
            isBuy=buy;
        }
    }

}
