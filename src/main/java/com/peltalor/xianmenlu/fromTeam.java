/*
 * Represents a team sent on an exploration map. It holds the member roles as RoleInTeam entries,
 * an exploration id that every getter looks up through Resources.getExploreData, a state code, and
 * the BattleFile made once the team starts. The three constructors that take an explore record set
 * the state to in-battle and call start at once. The role-and-lid constructor instead builds a
 * one-member forming team and adds it to TeamUI on the UI thread. join grows a forming team, and
 * both join and setState refresh the matching TeamUI child.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;

import java.util.ArrayList;

/*
* 固定地图模式建立
* */
public class fromTeam {
    /**
     * Team number, taken from playerSave.getTeamUid() in every constructor.
     */
    int uid;
    /**
     * Exploration data id; each getter below passes it to Resources.getExploreData.
     */
    int id;
    /**
     * Holds one of the three constants below; getStateText and getStateTextColor fall back to an
     * error text and white for any other value.
     */
    int state;
    /*
     * 0-组队中
     * 1-已组队
     * 2-战斗中
     * */
    final static int state_make_team = 0;
    final static int state_already = 1;
    final static int state_in_battle = 2;
    ArrayList<RoleInTeam> roleList;
    /**
     * Set only by the task constructor, together with inTask.
     */
    int tid;
    BattleFile battleFile;
    /**
     * Set only by the empty-team constructor, as roleNumber * 6000; for example, a 4-member map
     * gives 24000.
     */
    int time;
    public boolean isSelf;
    public String getName(){
        return Resources.getExploreData(id).name;
    }
    public String getInfo(){
        return Resources.getExploreData(id).info;
    }
    public int getNumber(){
        return Resources.getExploreData(id).roleNumber;
    }
    public int getProbability(){
        return Resources.getExploreData(id).probability;
    }
    public int getCost(){
        return Resources.getExploreData(id).cost;
    }
    public boolean isBoss(){
        return Resources.getExploreData(id).isBoss;
    }
    /**
     * Both bounds are inclusive, so a level 10 role may join a map with levelMin 10 and levelMax
     * 20.
     */
    public boolean isJoin(Role role){
        return role.getLevel() >= Resources.getExploreData(id).levelMin && role.getLevel() <= Resources.getExploreData(id).levelMax;
    }
    /**
     * Uses the argument as the exploration id, not this team's id.
     */
    public explore.Data[][] getDataList(int level){
        return Resources.getExploreData(level).data;
    }
    boolean inTask;
    /**
     * Keeps the caller's list object, so entries that start removes are also gone from the
     * caller's list.
     */
    public fromTeam(explore _data, ArrayList<RoleInTeam> _roleList){//创建自身队伍
        uid = Resources.playerSave.getTeamUid();
        id = _data.id;
        roleList = _roleList;
        isSelf = true;
        setState(state_in_battle, Resources.self);
        start(Resources.self);
    }
    /**
     * Wraps each Role in a new RoleInTeam and starts through the gm variant; isSelf is left false
     * here.
     */
    public fromTeam(explore _data, ArrayList<Role> _roleList, boolean gm){//创建自身队伍
        uid = Resources.playerSave.getTeamUid();
        id = _data.id;
        roleList = new ArrayList<>();
        for(Role r:_roleList)roleList.add(new RoleInTeam(r));
        setState(state_in_battle, Resources.self);
        start(Resources.self, gm);
    }
    /**
     * Built for a task; inTask and tid mark that origin.
     */
    public fromTeam(explore _data, ArrayList<RoleInTeam> _roleList,int _tid){//从任务War构建
        uid = Resources.playerSave.getTeamUid();
        id = _data.id;
        roleList = _roleList;
        inTask = true;
        tid = _tid;
        setState(state_in_battle, Resources.self);
        start(Resources.self);
    }

    /**
     * state is never set here, so it keeps its default of 0 (state_make_team). The member's role
     * state becomes 1, and the TeamUI child is added through UIrun.
     */
    public fromTeam(Role role, int lid, MainActivity context){//创建空队伍
        id = lid;
        uid = Resources.playerSave.getTeamUid();
        roleList = new ArrayList<>();
        roleList.add(new RoleInTeam(role));
        role.setState(1, context);
        TeamUI teamUI = context.teamUI;
        if(teamUI!=null){
            context.UIrun(()->{
                teamUI.addChild(fromTeam.this);
            });
        }
        time = Resources.getExploreData(lid).roleNumber * 6000;
    }
    /**
     * Resolves members through getRole, which can reload a role from the player save by id before
     * the missing ones are pruned.
     */
    public void start(MainActivity context){
        // Members whose role cannot be found by id are dropped; --i re-checks the index the next entry shifted
        // into. BattleFile is built only after this pruning and after each role has its buffs and
        // skill box.
        for(int i = 0; i < roleList.size(); i ++){
            if(roleList.get(i).getRole() != null){
                roleList.get(i).getRole().onCreateBuff();
                roleList.get(i).getRole().OnCreateSkillBox(null);
            }else{
                roleList.remove(i);
                -- i;
            }
        }
        battleFile = new BattleFile(this, context);
    }
    /**
     * Unlike start(context), this checks the owner field directly with no id lookup, so any entry
     * whose owner is null is dropped.
     */
    public void start(MainActivity context, boolean gm){
        for(int i = 0; i < roleList.size(); i ++){
            if(roleList.get(i).owner != null){
                roleList.get(i).owner.onCreateBuff();
                roleList.get(i).owner.OnCreateSkillBox(null);
            }else{
                roleList.remove(i);
                -- i;
            }
        }
        battleFile = new BattleFile(this, context, gm);
    }
    public int getStateTextColor(){
        switch(state){
            case state_make_team:
                return Color.GREEN;
            case state_already:
                return Color.YELLOW;
            case state_in_battle:
                return Color.RED;
            default:
                return Color.WHITE;
        }
    }
    public String getStateText(){
        switch(state){
            case state_make_team:
                return "正在组队中...";
            case state_already:
                return "正在准备中...";
            case state_in_battle:
                return "地图探索中...";
            default:
                return "错误状态";
        }
    }
    public void setRoleState(int state, MainActivity context){//设置成员状态
        for(RoleInTeam r:roleList){
            // Skips only null entries; each role's own state is set through getRole.
            if(r!= null)r.getRole().setState(state, context);
        }
    }
    public void setState(int state, MainActivity context){//设置队伍状态
        this.state = state;
        TeamUI teamUI = context.teamUI;
        if(teamUI != null){
            // Scans TeamUI's children while holding its lock and redraws only the first child
            // whose TeamData is this team; postInvalidate can be called off the UI thread.
            synchronized (teamUI){
                for(int i = 0; i < teamUI.getChildCount(); i ++){
                    if(teamUI.getChild(i).TeamData == this){
                        teamUI.getChild(i).postInvalidate();
                        break;
                    }
                }
            }
        }
    }
    public boolean join(Role role, MainActivity context){
        // Refuses when the team is full, the role's state is not 0, or the team is no longer
        // forming; for example, roleNumber 3 with 3 members returns false.
        if(roleList.size() >= Resources.getExploreData(id).roleNumber || role.state != 0 || state != state_make_team)return false;
        roleList.add(new RoleInTeam(role));
        role.setState(1, context);
        TeamUI teamUI = context.teamUI;
        if(teamUI!=null){
            context.UIrun(()-> {
                for(int i = 0; i < teamUI.getChildCount(); i ++){
                    TeamUI.TeamChild r = teamUI.getChild(i);
                    // The child is matched by identity of the roleList object.
                    if(r!=null &&(r.TeamData!=null&&r.TeamData.roleList == roleList)) {
                        r.update();
                        break;
                    }
                }
            });
        }
        return true;
    }
    /**
     * A member entry storing the role id, so the Role reference can be restored after loading.
     */
    static class RoleInTeam{
        public int id;
        /**
         * Marked transient, so serializers that honour transient skip it; getRole then looks the
         * role up by id.
         */
        private transient Role owner;
        RoleInTeam(Role role){
            id = role.id;
            owner = role;
        }
        /**
         * Caches and returns the first player-save role whose id matches, or returns null if none
         * matches.
         */
        public Role getRole(){
            if(owner == null){
                for(Role r:Resources.playerSave.roles){
                    if(r.id == id){
                        owner = r;
                        return r;
                    }
                }
                return null;
            }else{
                return owner;
            }
        }
    }
}
