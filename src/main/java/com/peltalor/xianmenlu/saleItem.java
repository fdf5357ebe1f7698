/*
 * A market listing holding price, time, seller id, the item and a lazily resolved seller.
 */
package com.peltalor.xianmenlu;

public class saleItem {
    //价格，时间，id,物品，人物
    int p,t,id;
    saveItem item;
    transient private Role sprite;

    saleItem(int pr, int ti, int id, saveItem it, Role sp){
        p=pr;
        t=ti;
        this.id=id;
        item=it;
        sprite=sp;
    }

    /**
     * sprite is transient, so after loading it is found by id in the save and cached; null when no
     * role matches.
     */
    public Role getRole() {
        if(sprite==null){
            for(Role r:Resources.playerSave.roles){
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
}
