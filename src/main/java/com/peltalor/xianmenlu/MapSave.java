/*
 * Per-save map state: role and item lists indexed by priority, timing and story arrays, and lazily
 * created local positions.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

public class MapSave {
    int[][] local;

    /**
     * Sized from playerSave.level at construction, so valid indices are 0 to level, and each list
     * stays null until it is filled.
     */
    ArrayList<Role>[] roleLists=new ArrayList[Resources.playerSave.level+1];
    int[] times=new int[200];
    int[] finishStory=new int[500];
    ArrayList<saveItem>[] items=new ArrayList[Resources.playerSave.level+1];

    /**
     * True only if every role at this priority has at least sleep; an empty list also returns
     * true.
     */
    boolean hasSleep(int priority,int sleep){
        for (Role role:roleLists[priority]){
            if(role.getSleep()<sleep){
                return false;
            }
        }
        return true;
    }
    void costSleep(int priority,int sleep){
        for (Role role:roleLists[priority]){
            role.addSleep(-sleep,Resources.self);
        }
    }
    int[][] getLocal(){
        if(local==null){
            // Six rows of {-1, -1, 0} are created on first access and reused afterwards.
            local=new int[][]{{-1,-1,0},{-1,-1,0},{-1,-1,0},{-1,-1,0},{-1,-1,0},{-1,-1,0}};
        }
        return local;
    }

}
