/*
 * Links a task to a team by uid: listId is the stored key, and from is a cached team found on
 * demand from Resources.playerSave.teamArrayList.
 */
package com.peltalor.xianmenlu;

public class SaveTask {
    int listId;
    int id;
    boolean isStart;

    /**
     * transient keeps the team object out of serialization; after loading, getFrom finds it again
     * by listId.
     */
    private transient fromTeam from;

    /**
     * Returns null when no team has that uid, and then searches again on the next call.
     */
    public fromTeam getFrom(){
        if(from == null){
            for(fromTeam team : Resources.playerSave.teamArrayList){
                if (team.uid == listId) {
                    this.from = team;
                    break;
                }
            }
        }
        return from;
    }
    public void setFrom(fromTeam from){
        this.listId = from.uid;
        this.from = from;
    }
    public void clearFrom(){
        this.from = null;
    }
}
