/*
 * Runs one team's battle, either an exploration or a map fight, against a list of enemy roles and
 * settles its outcome. The constructors call Init, which reads the current round to pick and spawn
 * the next enemy wave, or calls How_Round once no rounds remain. BattleRun is called once per
 * tick: team roles act, then enemies act, skill hits are queued in skill_results and later applied
 * by Skill_Damage, and Battle_Finish gives rewards and advances the round, or records a loss.
 * BattleView reads roles, drawTexts and skill_results, and most drawing steps run only while
 * ma.battleView.battleFile is this object.
 */
package com.peltalor.xianmenlu;

import android.graphics.Color;
import android.text.Html;

import java.util.ArrayList;

/**
 * Fields marked transient are skipped by Java serialization and by Gson. This is why
 * getDrawTextList, getFromTeam and BattleRun rebuild drawTexts and roleTeam when they find them
 * null.
 */
public class BattleFile {
    /**
     * Set to 3000 for map battles or 10000 otherwise by Battle_Finish, only after a won wave when
     * a further round exists.
     */
    int time;
    public final ArrayList<Role> roles;
    public final ArrayList<Skill_Result> skill_results;
    /**
     * Damage multiplier used by every damage formula in this class. Init resets it to 1, and
     * BattleRun multiplies it by 1.6 each time buffTime lands on a multiple of 60000; after two
     * such steps it is 1.6*1.6=2.56.
     */
    double dm=1;
    /**
     * Index of the current wave in the team's explore or map data. Battle_Finish increments it
     * after a won wave, and Init compares it with the data length to decide between a new wave and
     * How_Round.
     */
    int round;
    /**
     * Copy of the team's uid, kept so getFromTeam can find the team again in the player save after
     * the transient roleTeam is lost.
     */
    int id;


    /**
     * Battle id of the wave that Init spawned. Battle_Finish reads it to look up the money, exp
     * and drop tables for that wave.
     */
    int dataID;
    /**
     * Counter shared by every instance and stepped only through the synchronized getN.
     */
    static int num;

    /**
     * Battle_Finish acts only while this is true and clears it at once, so repeated finish calls
     * from later ticks do nothing.
     */
    boolean isRun;
    /**
     * Set both when all rounds are cleared in How_Round and when the team loses in Battle_Finish.
     */
    boolean isFinish;
    private transient fromTeam roleTeam;
    /**
     * One reward entry per team role per won wave. BattleView reads this list, which is why Init
     * clears it under the list's own lock.
     */
    private transient ArrayList<BattleView.DrawText> drawTexts=new ArrayList<>();
    /**
     * Chooses map battle data over explore data. When set, finishing does not refill hp and mp or
     * charge the sleep cost, the team is left in state 0 even on a loss, and the wait between
     * rounds is shorter.
     */
    private transient boolean inMap;
    /**
     * Running total of milliseconds from all BattleRun calls. The `% 1000` regen check in BuffRun
     * and the `% 60000` escalation check only fire when this total lands exactly on such a
     * multiple, so tick sizes must divide those values for them to trigger.
     */
    int buffTime;
    /**
     * Steps the shared counter through the range -max/2..max/2 and wraps it around. With max=6 and
     * num starting at 0, the results are 1,2,3,-3,-2,-1,0,1. With max 0 or 1 the bound is 0, so it
     * returns 0 every time.
     */
    static synchronized int getN(int max){
        num++;
        if(num>max/2){
            num=-max/2;
        }
        return num;
    }
    /**
     * Leaves inMap false, so Init loads a wave from the exploration data straight away.
     */
    BattleFile(fromTeam roleTeam,MainActivity ma){
        this.roleTeam=roleTeam;
        id=roleTeam.uid;
        roles=new ArrayList<>();
        skill_results=new ArrayList<>();
        round=0;
        Init(ma);
    }
    /**
     * inMap has to be set before Init runs, because Init uses it to choose between map battles and
     * exploration data.
     */
    BattleFile(fromTeam roleTeam,MainActivity ma,boolean inMap){
        this.roleTeam=roleTeam;
        id=roleTeam.uid;
        roles=new ArrayList<>();
        skill_results=new ArrayList<>();
        round=0;
        this.inMap=inMap;
        Init(ma);
    }
    /**
     * Recreates the list when it is null, for example after deserialization skips the transient
     * field.
     */
    public ArrayList<BattleView.DrawText> getDrawTextList(){
        if(drawTexts==null){
            drawTexts=new ArrayList<>();
        }
        return drawTexts;
    }

    public boolean isInMap(){
        return inMap;
    }
    /**
     * Adds a floating text for the given role, but only when BattleView is showing this battle. A
     * positive value is shown with a minus sign, prefixed and turned yellow when critical; zero or
     * below is shown as "miss". One entry is added for each draw entry whose sprite matches.
     */
    private void getDrawData(Role sprite,MainActivity ma,int value,boolean isCritical){
        BattleView ui=ma.battleView;
        if(ui!=null){
            if(ui.battleFile==this) {
                for (BattleView.DrawSpriteData d : ui.drawSpriteData) {
                    if (d.sprite == sprite) {
                        if (value > 0) {
                            String str = "-" + value;
                            int color=ma.getTextColor();
                            if (isCritical) {
                                str = "暴击" + str;
                                color=Color.YELLOW;
                            }
                            ui.textDataArrayList.add(new BattleView.TextData(str, color, d.currentParams));
                        }else{
                            ui.textDataArrayList.add(new BattleView.TextData("miss",ma.getTextColor(),d.currentParams));
                        }
                    }
                }
            }
        }
    }

    /**
     * When the transient team is null, scans the saved teams for a matching uid. If several match,
     * the last one wins; if none does, null is returned.
     */
    public fromTeam getFromTeam(){
        if(roleTeam==null){
            for(fromTeam t:Resources.playerSave.teamArrayList){
                if(t.uid==id){
                    roleTeam=t;
                }
            }
        }
        return roleTeam;
    }

    /**
     * Despite its name, this replaces the cached team reference and returns nothing.
     */
    public void getFromTeam(fromTeam team){
        roleTeam=team;
    }
    /**
     * Returns true when no wave was loaded, either because the team is empty or because the rounds
     * are used up, and false after a wave is set up. A roll in 0..100 picks the first data entry
     * whose probability is at or below the roll. With entries of 70 and 0, a roll of 85 picks the
     * first and a roll of 30 the second. Only a type 0 entry spawns enemies; any match stops the
     * search.
     */
    boolean Init(MainActivity ma){
        dm=1;
        // An empty team returns before roles is cleared, so the previous enemy list is left
        // untouched.
        if(getFromTeam().roleList.size()==0){
            return true;
        }
        // Drops the last wave's enemies so the new wave starts from an empty list.
        roles.clear();
        if(drawTexts==null){
            drawTexts=new ArrayList<>();
        }
        // Locked on the list itself because the drawing side reads it from another thread.
        synchronized (drawTexts) {
            drawTexts.clear();
        }
        explore[] exploreJson;
        if(inMap){
            exploreJson= Resources.getMapBattles();
        }else {
            exploreJson = Resources.getExploreJson();
        }
        // When round has passed the last wave of this team's data entry, the exploration is
        // complete and How_Round settles it.
        if(round<exploreJson[getFromTeam().id].data.length) {
            explore.Data[] datas = exploreJson[getFromTeam().id].data[round];
            // nextInt(101) gives 0 to 100 inclusive. An entry with probability 0 matches every
            // roll, so it works as a fallback placed at the end.
            int random = myArray.random.nextInt(101);
            for (explore.Data data : datas) {
                if (random >= data.probability) {
                    if(data.type==0){
                        dataID=data.id;
                        Battle battle=Resources.getBattleData(data.id);
                        // Revives each team role and puts it into state 2, the only state in which
                        // BattleRun lets a role act. It also resets attack speed and clears isMove
                        // so no attack from the last wave is still pending.
                        for(fromTeam.RoleInTeam r:roleTeam.roleList){
                            Role role=r.getRole();
                            role.die=false;
                            role.OnCreateAttack_Speed();
                            role.isMove=false;
                            role.setState(2,ma);
                        }
                        // Gives each spawned enemy an id that is unique within the wave, which
                        // getTargetSprite matches later. For entries {A, number 2} and {B, number
                        // 1}, the ids are 0 and 1 for A and 2 for B.
                        int number=0;
                        for (int i = 0; i < battle.roleList.length; i++) {
                            RoleJson json=Resources.getRoleData(battle.roleList[i].id);
                            for(int i2=0;i2<battle.roleList[i].number;i2++){
                                Role r=new Role(json);
                                r.id=number;
                                r.setState(2,ma);
                                roles.add(r);
                                number++;
                            }
                        }
                    }
                    break;
                }
            }
            // The view is rebuilt only if it is currently showing this battle, so hidden battles
            // load waves without any redraw.
            BattleView battleView=ma.battleView;
            if(battleView!=null) {
                if (battleView.battleFile == this) {
                    battleView.Init();
                }
            }
        }else{
            How_Round(ma);
            return true;
        }
        return false;
    }
    /**
     * Settles a completed run: counts a win, returns every team role to state 0 and, outside map
     * mode, refills hp and mp and spends the exploration's sleep cost. Task bookkeeping, removing
     * the team's row and the result dialog are posted through UIrun because they touch views.
     */
    void How_Round(MainActivity ma){
        isFinish=true;
        Resources.achievement.addWin();
        for(fromTeam.RoleInTeam r:roleTeam.roleList){
            if(r!=null) {
                Role role = r.getRole();
                role.setState(0, ma);
                role.isMove=false;
                if(!inMap) {
                    role.setHp(role.getMaxHp(), ma);
                    role.setMp(role.getMaxMp(), ma);
                    role.addSleep(-Resources.getExploreData(getFromTeam().id).cost,ma);
                }
            }
        }
        ma.UIrun(()->{
            // A task is cleared only when the team is on one and its saved entry still exists;
            // then the task text is refreshed and a toast reports completion.
            if(getFromTeam().inTask){
                if(Resources.playerSave.saveTasks[getFromTeam().tid]!=null){
                    Resources.playerSave.saveTasks[getFromTeam().tid].clearFrom();
                    Task task=Resources.getTaskData(getFromTeam().tid);
                    HomePage.I.updateTaskText();
                    Resources.makeToastDialog(ma,0.4,0.6,"提示",
                            Html.fromHtml("委托"+Resources.getColor(task.name,Resources.getQualityTextColor(task.star))+"已完成，请及时提交！",Html.FROM_HTML_MODE_LEGACY));
                }
            }
            BattleView battleView=ma.battleView;
            if(battleView!=null)
                if(battleView.battleFile==this)
                    battleView.isRun=false;
            TeamUI teamUI=ma.teamUI;
            if(teamUI!=null) {
                // Removes only the first TeamUI row bound to this team; the break stops the loop
                // because the child indexes shift after removeViewAt.
                for (int i = 0; i < teamUI.getChildCount(); i++) {
                    if (roleTeam == teamUI.getChild(i).TeamData) {
                        teamUI.removeViewAt(i);
                        break;
                    }
                }
            }
            if(battleView!=null) {
                if (this == battleView.battleFile) {
                    // The dialog is shown only when this battle is on screen. Its button closes
                    // both the dialog and the battle view's own dialog.
                    selectDialog dialog = new selectDialog(ma, 0.4, 0.6);
                    dialog.setTitle("探索胜利");
                    dialog.setMassage("战斗结束，点击确定关闭战斗页面");
                    dialog.setOnClickWithButton(v -> {
                        battleView.javaDialog.dialog.dismiss();
                        dialog.dialog.dismiss();
                    });
                    dialog.show();
                }
            }
        });
    }
    /**
     * Picks a random enemy, dead or alive, while holding the roles lock. Returns null when there
     * are no enemies.
     */
    Role getDef_Enemy_Sprite(){
        synchronized (roles) {
            if (roles.size() > 0) {
                return roles.get(myArray.random.nextInt(roles.size()));
            }
        }
        return null;
    }

    // result is 0 when all enemies are defeated, otherwise the team has lost
    boolean Battle_Finish(int result,MainActivity ma){
        if(isRun) {
            isRun = false;
            // Pending skill hits are dropped, so queued damage cannot land after the fight has
            // ended.
            synchronized (skill_results) {
                skill_results.clear();
            }
            BattleView battleView = ma.battleView;
            if (result != 0) {
                isFinish=true;
                // Losing puts the roles into state 7 outside map mode, or state 0 in map mode. It
                // also charges the sleep cost plus an extra 100 on top of the normal completion
                // cost.
                Resources.achievement.addLose();
                for(fromTeam.RoleInTeam r:roleTeam.roleList){
                    if(r!=null) {
                        Role role = r.getRole();
                        role.isMove=false;
                        role.setState(inMap?0:7, ma);
                        if(!inMap) {
                            role.setHp(role.getMaxHp(), ma);
                            role.setMp(role.getMaxMp(), ma);
                            role.addSleep(-Resources.getExploreData(getFromTeam().id).cost-100,ma);
                        }
                    }
                }
                ma.UIrun(()->{
                    // The saved task is cleared and marked not started, so it has to be taken
                    // again.
                    if(getFromTeam().inTask&&Resources.playerSave.saveTasks[getFromTeam().tid]!=null){
                        Resources.playerSave.saveTasks[getFromTeam().tid].clearFrom();
                        Resources.playerSave.saveTasks[getFromTeam().tid].isStart=false;
                        Task task=Resources.getTaskData(getFromTeam().tid);
                        HomePage.I.updateTaskText();
                        Resources.makeToastDialog(ma,0.4,0.6,"提示",
                                Html.fromHtml("委托"+Resources.getColor(task.name,Resources.getQualityTextColor(task.star))+"执行失败，请重新接取！",Html.FROM_HTML_MODE_LEGACY));
                    }
                    TeamUI teamUI=ma.teamUI;
                    if(teamUI!=null) {
                        // The removal runs under the TeamUI lock, and only the first matching row
                        // is removed.
                        synchronized (teamUI) {
                            for (int i = 0; i < teamUI.getChildCount(); i++) {
                                if (roleTeam == teamUI.getChild(i).TeamData) {
                                    teamUI.removeViewAt(i);
                                    break;
                                }
                            }
                        }
                    }
                    if(battleView!=null) {
                        if (this == battleView.battleFile) {
                            battleView.isRun = false;
                            selectDialog dialog = new selectDialog(ma, 0.4, 0.6);
                            dialog.setTitle("探索失败");
                            dialog.setMassage("战斗失败，点击确定关闭战斗页面");
                            dialog.setOnClickWithButton(v -> {
                                dialog.dialog.dismiss();
                                battleView.javaDialog.dialog.dismiss();
                            });
                            dialog.show();
                        }
                    }
                });
                return true;
            }
            // Advances round before rewards are paid. The next Init call uses the new value to
            // choose the following wave or to end the run.
            round++;
            // Checks against the same data source Init uses, so the delay is set only when another
            // wave remains.
            if (round < (inMap?Resources.getMapBattleData(getFromTeam().id).data.length:Resources.getExploreData(getFromTeam().id).data.length)) {
                time=inMap?3000:10000;
            }
            Battle battle=Resources.getBattleData(dataID);
            // For the player's own team, items go to the shared save and the reward text shows an
            // empty name; otherwise they go to the role and the text carries the role's name.
            boolean isSelf=getFromTeam().isSelf;
            for(fromTeam.RoleInTeam r1:roleTeam.roleList) {
                Role r=r1.getRole();
                r.isMove = false;
                int abilityColor= Resources.AbilityTextColor[r.getabilitylevel()];
                int CMoney=battle.getMoney(r);
                int Exp=battle.getExp(r);
                r.addMoney(CMoney, ma);
                r.addExp(Exp, ma);
                // One DrawText per role, showing its money and exp; the items it receives are
                // added below.
                BattleView.DrawText text = new BattleView.DrawText(isSelf?"":r.name,abilityColor, CMoney,Exp);
                drawTexts.add(text);
                // Each drop is rolled per role through getProbability. A listed drop then rolls
                // 0..9999 and takes the first list entry whose probability is at or below the
                // roll. A roll of 6000 against entries of 8000 and 0 gives the second entry.
                for (Battle.DropList drop : battle.dropList) {
                    if (drop.getProbability(r)) {
                        if (drop.inList) {
                            DropList[] dropList= Resources.getDropListData(drop.id);
                            int r2 = myArray.random.nextInt(10000);
                            for (DropList d : dropList) {
                                if (r2 >= d.probability) {
                                    saveItem i = new saveItem(d.id, drop.level, d.number);
                                    if (isSelf) {
                                        Resources.playerSave.addItem(i, ma);
                                    } else {
                                        r.addItem(i, ma);
                                    }
                                    text.addItem(i);
                                    break;
                                }
                            }
                        } else {
                            saveItem i = new saveItem(drop.id, drop.level, drop.number);
                            if (isSelf) {
                                Resources.playerSave.addItem(i, ma);
                            } else {
                                r.addItem(i, ma);
                            }
                            text.addItem(i);
                        }

                    }
                }
            }
        }
        return false;
    }
    /**
     * Refreshes the TeamUI row of this team on the UI thread, so the display of a fallen role
     * updates.
     */
    public void DieUI(MainActivity ma){
        TeamUI teamUI=ma.teamUI;
        if(teamUI!=null){
            ma.UIrun(()->{
               for(int i=0;i<teamUI.getChildCount();i++){
                   if(teamUI.getChild(i).TeamData==roleTeam){
                       teamUI.getChild(i).update();
                       break;
                   }
               }
            });
        }
    }
    /**
     * Marks the role dead and stops its attack movement, but only if it is in state 2. It returns
     * true in every case.
     */
    boolean Die(Role def_sprite){
        if(def_sprite!=null){
            if(def_sprite.state==2){
                def_sprite.die=true;
                def_sprite.isMove=false;
            }
        }
        return true;
    }
   /**
    * Resolves one normal attack. The attacker's fixed buff slots and buff list, and then the
    * defender's buff list, build up the multipliers. The hit or miss is then rolled, followed by
    * the critical roll. Returns false on a miss; otherwise it returns def_sprite.addHp's result,
    * which BattleRun treats as a kill.
    */
   boolean Attack_Result(Role att_sprite,Role def_sprite,MainActivity ma){
        // Clears the attacker's target, so the next attack in BattleRun picks a new one; the
        // attack speed countdown restarts as well.
        att_sprite.setSprite(null);
        att_sprite.Init_Attack_Speed();
        ArrayList<battleBuff> buffs=att_sprite.buffs;
       double attack_rate=1;
       int add_Hp=0;
       double mian=1;
       // Slot 0 adds 0.8 to attack_rate only when its maxTime is not -1, meaning it has a
       // duration.
       if(att_sprite.buff[0]!=null){
           if(att_sprite.buff[0].maxTime!=-1){
                 attack_rate+=0.8;
           }
       }
       if(att_sprite.buff[1]!=null){
           // Slot 1 adds 10% of the attacker's missing hp as flat damage; at 400 of 1000 hp that
           // adds 60.
           add_Hp+=(att_sprite.getMaxHp()-att_sprite.getHp())*0.1;
       }
       if(att_sprite.buff[7]!=null){
           mian=1.2;
       }
       // Slot 5 moves mp between the two roles. If the attacker's max mp is at least the
       // defender's, it drains 2% of the defender's current mp; otherwise it gives 1% of it away.
       // With the defender at 500 mp, that is 10 gained or 5 lost.
       if(att_sprite.buff[5]!=null){
           if(att_sprite.getMaxMp()>=def_sprite.getMaxMp()){
               int Mp=(int)(def_sprite.getMp()*0.02F);
               att_sprite.addMp( Mp,ma);
               def_sprite.addMp( -Mp,ma);
           }else{
               int Mp=(int)(def_sprite.getMp()*0.01F);
               att_sprite.addMp( -Mp,ma);
               def_sprite.addMp( Mp,ma);
           }
       }
       int add_critical=0;
       int recoverSkillRate=0;
       battleBuff blockBuff=null;
       double attack_add=1;
       double critMax=1;
       double defence_rate=1;
       int add_hit_rate=0;
       double crit_recover=0;
       // Buffs on the attacker add to the attack, hit and critical terms. Buff 4 spends its stacks
       // by zeroing lv, so its bonus applies once. Buff 9 scales with the size of the attacker's
       // own side: with four members and value 5, it adds 0.2.
       for(int i=0;i<buffs.size();i++){
           battleBuff buff=buffs.get(i);
           switch (buff.id) {
               case 0:
                   attack_add+=buff.lv*0.05;
                   break;
               case 4:
                   mian+=buff.value*0.01*buff.lv;
                   buff.lv=0;
                   break;
               case 5:
                   mian+=(myArray.random.nextInt(41)+20)*0.01;
                   break;
               case 6:
                   critMax+=buff.value*0.01;
                   crit_recover+=0.08;
                   break;
               case 9:
                   attack_rate+=(att_sprite.getTeam()==0?roleTeam.roleList.size():roles.size())*buff.value*0.01;
                   break;
               case 13:
                   blockBuff=buff;
                   break;
               case 15:
                   add_hit_rate+=buff.lv*5;
                   break;
               case 18:
                   defence_rate*=1-buff.lv*0.05;
                   break;
               case 19:
                   // Buffs 19 and 36 add 10000, which outweighs any normal dodge or critical
                   // resistance in the sums below.
                   add_hit_rate+=10000;
                   add_critical+=10000;
                   break;
               case 20:
                   mian+=buff.lv*0.08;
                   break;
               case 21:
                   add_critical+=buff.lv*5;
                   critMax+=buff.lv*0.08;
                   break;
               case 23:
                   mian+=buff.lv*0.1;
                   break;
               case 26:
                   attack_rate+=buff.lv*0.05;
                   break;
               case 28://偷蓝
                   int mp=(int)(def_sprite.getMp()*0.03*buff.lv);
                   def_sprite.addMp(-mp,ma);
                   att_sprite.addMp(mp,ma);
                   break;
               case 29:
                   add_critical+=buff.lv*5;
                   break;
               case 33:
                   mian+=buff.lv*0.15;
                   break;
               case 36:
                   add_critical+=10000;
                   mian+=0.66;
                   break;
               case 41:
                   add_Hp+=att_sprite.getMaxMp()*0.03*buff.lv;
                   break;
               case 42:
                   if((float)def_sprite.getHp()/def_sprite.getMaxHp()<0.5F){
                       attack_rate+=buff.lv*0.1;
                   }
                   break;
               case 45:
                   recoverSkillRate+=buff.lv*10;
                   break;
               case 46:
                   // Buff 46 heals the attacker by half of the amount from getCHp and adds the
                   // full amount as flat damage.
                   int cHp=def_sprite.getCHp(buff.lv*0.05);
                   att_sprite.addHp(cHp/2,ma);
                   add_Hp+=cHp;
                   break;
               case 51:
                   // 30% chance to place buff 44 on the defender. In BuffRun, buff 44 can set
                   // flags[0], which makes BattleRun skip that role's skills and attacks for the
                   // tick.
                   if(Function.Probability(30.0)) {
                       def_sprite.addBuff(44, 10, 1000, 1,0);
                   }
                   break;
           }
       }
       // Buffs on the defender work against the attacker. Buffs 47 and 48 still change attack_rate
       // and defence_rate, which are shared with the loop above.
       buffs=def_sprite.buffs;
       int add_dodge=0;
       double reflect=0;
       int reduce_damage=0;
       battleBuff shieldBuff=null;
       battleBuff reduceBuff=null;
       int add_decDamage=0;
       battleBuff add_AttackedBuff=null;
       for(int i=0;i<buffs.size();i++){
           battleBuff buff=buffs.get(i);
           switch (buff.id) {
               case 1:
                   defence_rate+=buff.lv*0.05;
                   break;
               case 3:
                   reflect+=buff.value*0.01;
                   break;
               case 10:
                   // Buff 10 cuts the remaining cooldown of each defender skill by value percent
                   // of that skill's full cooldown.
                   for(int i1=0;i1<def_sprite.getSkillBox().size();i1++){
                       RoleSkill skill=def_sprite.getSkillBox().get(i1);
                       skill.decCD((int)(skill.getCD()*buff.value*0.01));
                   }
                   break;
               case 16:
                   add_decDamage+=buff.lv*5;
                   break;
               case 17:
                   add_dodge+=buff.lv*5;
                   break;
               case 21:
                   add_dodge+=buff.lv*4;
                   break;
               case 25:
                   add_decDamage+=buff.lv*8;
                   break;
               case 30:
                   add_critical+=buff.lv*5;
                   break;
               case 31:
                   add_dodge+=buff.lv*5;
                   break;
               case 33:
                   add_decDamage+=buff.lv*10;
                   break;
               case 35:
                   add_decDamage+=buff.lv*10;
                   shieldBuff=buff;
                   break;
               case 37:
                   // Grows with missing hp: at 500 of 1000 hp, (0.5/0.1)=5 steps give 5*5+20=45
                   // percent of extra reduction.
                   add_decDamage+=(int)((1.0-(double)def_sprite.getHp()/def_sprite.getMaxHp())/0.1)*5+20;
                   break;
               case 40:
                   reduce_damage+=buff.lv*10;
                   break;
               case 47:
                   attack_rate+=buff.lv*0.1;
                   break;
               case 48:
                   defence_rate*=1-buff.lv*0.05;
                   break;
               case 52:
                   reduceBuff=buff;
                   break;
               case 53:
                   add_AttackedBuff=buff;
                   break;
           }
       }
       // Combines the terms. Defence is cut by the attacker's getMiss_Defence percent, and a sixth
       // of it is subtracted flat. The miss chance is dodge minus hit, and both damage factors are
       // floored at 0.66. The critical multiplier is at least 1.2.
       int attack=(int)(att_sprite.getAttack()*attack_add);
       int defence=(int)(def_sprite.getDefence()*defence_rate*(1-0.01*att_sprite.getMiss_Defence()));
       int critical=att_sprite.getCritical()+add_critical;
       int reduceCritical=def_sprite.getDeCritical();
       int defence2=defence/6;
       int hit=def_sprite.getDodge()-att_sprite.getHit_rate()-add_hit_rate+add_dodge;
       double critD=att_sprite.getCrit_damageDouble()-def_sprite.getCrit_defenceDouble();
       double add_damage=Math.max(0.66,att_sprite.getAdd_damage()*0.01+1-0.01*(def_sprite.getDec_damage()+add_decDamage));
       double add_attack_damage=Math.max(0.66,att_sprite.getAdd_Attack_damage()*0.01+1-0.01*(def_sprite.getDec_Attack_damage()));
       double c_Damage=Math.max(1.2,critD);
       // The miss chance is capped at 80. On a miss, buff 53 on the defender makes it
       // counterattack at once through a recursive call with the roles swapped, which also clears
       // the defender's own target.
       if(Function.Probability(Math.min(hit,80))){//miss
           if(add_AttackedBuff!=null){
               Attack_Result(def_sprite,att_sprite,ma);
           }
           getDrawData(def_sprite,ma,0,false);
           return false;
       }else{
           boolean isCritical=false;
           // Example with attack 200, defence 120 and every other factor 1:
           // (240-20)*1/(0.96+1)=112.2, which truncates to 112.
           int damage=(int)((attack*1.2-defence2+add_Hp-reduce_damage)*(1.0/(defence*0.008+1.0))*add_damage*add_attack_damage*mian*attack_rate*att_sprite.getMian()/ def_sprite.getMian()*dm);
           // Critical chance is the attacker's critical minus the defender's resistance, floored
           // at 0. In this method the shield and block handling sits inside this critical branch.
           if(Function.Probability(Math.max(critical-reduceCritical,0))){
               isCritical=true;
               damage=(int)(damage*c_Damage*critMax);
               if(crit_recover!=0){//回复
                    addSpriteHp(att_sprite, att_sprite,att_sprite.getCHp(crit_recover));
               }
                if(shieldBuff!=null){
                    // A shield of 100 against 80 damage keeps 20 and lets 1 through. A shield of
                    // 50 against 80 is used up and lets 30 through.
                    if(shieldBuff.value>damage){
                        shieldBuff.value-=damage;
                        damage=1;
                    }else{
                        damage-=shieldBuff.value;
                        shieldBuff.value=0;
                    }
                }
                // An existing block buff gains a level and restarts its timer. Otherwise a new
                // buff 13 lasting 5000 is added, depending on att_sprite.ik.
                if(blockBuff!=null){
                    blockBuff.lv++;
                    blockBuff.time=0;
                }else{
                    if(att_sprite.ik){
                        Effect effect=Resources.getEffectData(18);
                        att_sprite.buffs.add(new battleBuff(13,0,1,5000,effect.data[att_sprite.getabilitylevel()]));
                    }
                }
           }
           // Hits below 5% of the defender's max hp are cut to 60%. With 2000 max hp the threshold
           // is 100, so 80 damage becomes 48.
           if(reduceBuff!=null){
               if(damage<def_sprite.getMaxHp()*0.05F){
                   damage*=0.6F;
               }
           }
           // Floored at 1, so every hit that lands does some damage.
           damage=Math.max(damage,1);
           // Lifesteal is a percentage of the final damage; 200 damage at 15 heals 30, boosted by
           // the recover bonuses in addSpriteHp.
           int skillRate=recoverSkillRate+att_sprite.getxi();
           if(skillRate>0){
               int recover=(int)(damage*(skillRate*0.01));
               addSpriteHp(att_sprite, att_sprite,recover);
           }
           getDrawData(def_sprite,ma,damage,isCritical);
           if(reflect>0){//反伤
               // Reflection uses damage capped at the defender's current hp, read before the hit
               // is applied.
               int reflectDamage=(int)(reflect*Math.min(damage,def_sprite.getHp()));
               att_sprite.addHp(-reflectDamage,ma);
           }
           if(att_sprite.buff[4]!=null){//击杀
               // Below 20% hp the hit is raised to the defender's full remaining hp, such as 150
               // of 1000. The floating text above still shows the damage before this raise.
               if(((float)def_sprite.getHp()/ def_sprite.getMaxHp())<0.2F){
                   damage=def_sprite.getHp();
               }
           }
           return def_sprite.addHp(-damage,ma);
       }
    }

    /**
     * Applies queued skill hits whose delay has run out and removes them. The `i--` after each
     * removal keeps the index on the next entry. Entries whose target can no longer be found are
     * dropped.
     */
    void Skill_Damage(int time,MainActivity ma){
        synchronized (skill_results){
            for(int i=0;i<skill_results.size();i++){
                Skill_Result result=skill_results.get(i);
                BattleView ui=ma.battleView;
                // The delay is reduced here only when this battle is not on screen. While it is on
                // screen, values[2] has to reach zero elsewhere before the hit is applied.
                if(ui==null||ui.battleFile!=this) {
                    if(result.values[2]>0){
                        result.values[2] -=time;
                    }
                }
                Role def_sprite=result.getTargetSprite(this);
                Role att_sprite =result.getSo();
                if(def_sprite!=null){
                    if(result.values[2]<=0){
                        if(!result.skipDamage) {
                            // A killing hit triggers the caster's on-kill slots, matching the
                            // normal-attack path in BattleRun, and then sets the target's hp to 0.
                            if (def_sprite.addHp(-result.values[1], ma)) {
                                if (att_sprite != null) {
                                    if(att_sprite.buff[0]!=null){
                                        if(att_sprite.buff[0].maxTime!=-1){
                                            att_sprite.setHp(att_sprite.getMaxHp(),ma);
                                            att_sprite.setMp(att_sprite.getMaxMp(),ma);
                                        }
                                    }
                                    if(att_sprite.buff[3]!=null){
                                        att_sprite.addMp(att_sprite.getRMp(0.08),ma);
                                    }
                                    if(att_sprite.buff[6]!=null){
                                        att_sprite.addMp(att_sprite.getCMp(0.20),ma);
                                        for(RoleSkill s: att_sprite.getSkillBox()){
                                            s.decCD(s.getCD());
                                        }
                                    }
                                }
                                def_sprite.setHp(0,ma);
                            }
                            skill_results.remove(i);
                            i--;
                        }else{
                            // Heal entries with skipDamage do nothing here beyond being removed
                            // once their delay has run out.
                            skill_results.remove(i);
                            i--;
                        }
                    }
                }else{
                    skill_results.remove(i);
                    i--;
                }
            }
        }
    }
    /**
     * Returns 1 plus a whole percentage in [min,max]: with 20 and 50 it returns 1.20..1.50. Equal
     * bounds, including the default 0 and 0, give 1. max must be at least min, because nextInt
     * rejects bounds that are not positive.
     */
    public double getBattleRandom(int min,int max){
        if(min!=max) {
            int value = (max - min) + 1;
            double rand = (myArray.random.nextInt(value) + min) * 0.01 + 1.0;
            return rand;
        }else{
            return 1;
        }
    }

    /**
     * Each buff of the skill is rolled on its own probability. Type 0 goes on the caster and any
     * other type goes on the target.
     */
    void addSkillBuff(Role att_sprite, Role def_sprite, RoleSkill skill){
        if(skill.getBuffList()!=null){
            for(Buff buff:skill.getBuffList()){
                if(Function.Probability(buff.probability)){
                    if(buff.type==0){
                        att_sprite.addBuff(buff.id,buff.level,buff.time,buff.type,buff.value);
                    }else{
                        def_sprite.addBuff(buff.id,buff.level,buff.time,buff.type,buff.value);
                    }
                }
            }
        }
    }
    /**
     * Resolves one skill use against one target. Skill buffs are applied first, before the buff
     * lists are read below. Draw entries are found for the caster and the target. Damage is then
     * either queued hit by hit, or queued as one total when the battle is not shown. Non-damage
     * skills heal the target at once.
     */
    void Skill_Result(Role att_sprite, Role def_sprite, RoleSkill skill, int time, MainActivity ma) {
        int speed=skill.getSpeedWithInt();
        addSkillBuff(att_sprite, def_sprite, skill);
        BattleView.DrawSpriteData drawSpriteData1 = null, drawSpriteData2 = null;
        BattleView ui = ma.battleView;
        if (ui!=null){
            if(ui.battleFile==this) {
                // The else means a caster targeting itself only fills drawSpriteData1. The heal
                // branch below relies on that entry.
                synchronized (ui.drawSpriteData) {
                    for (BattleView.DrawSpriteData drawSpriteData : ui.drawSpriteData) {
                        if (att_sprite == drawSpriteData.sprite) {
                            drawSpriteData1 = drawSpriteData;
                        } else {
                            if (def_sprite == drawSpriteData.sprite) {
                                drawSpriteData2 = drawSpriteData;
                            }
                        }
                    }
                }
            }
        }
        if (skill.gethitself() == 1) {//对敌方造成伤害
            ArrayList<battleBuff> buffs = att_sprite.buffs;
            double attack_rate = 1;
            int add_Hp = 0;
            double mian = 1;
            int randomMin=0,randomMax=0;
            int add_hit_rate=0;
            int add_critical=0;
            double attack_add=1;
            double defence_rate=1;
            double critMax=1;
            if(att_sprite.buff[0]!=null){
                if(att_sprite.buff[0].maxTime!=-1){
                    attack_rate+=0.8;
                }
            }
            if(att_sprite.buff[1]!=null){
                // Slot 1's missing-hp bonus is divided by the hit count, so multi-hit skills add
                // the same total as one hit would.
                add_Hp+=(att_sprite.getMaxHp()-att_sprite.getHp())*0.1/skill.getnumber();
            }
            if(att_sprite.buff[7]!=null){
                mian=1.2;
            }
            for(int i=0;i<buffs.size();i++){
                battleBuff buff=buffs.get(i);
                switch (buff.id) {
                    case 0:
                        attack_add+=buff.lv*0.05;
                        break;
                    case 7:
                        // Buff 7 has a 10% chance to damage every member of the opposing side by
                        // an amount from getRMp. A team 1 caster hits the player team, and any
                        // other team hits the enemy list.
                        if(Function.Probability(10.0)){
                            int value=-att_sprite.getRMp(buff.value*0.01);
                            if(att_sprite.getTeam()==1){
                                for(fromTeam.RoleInTeam r3:roleTeam.roleList){
                                    r3.getRole().addHp(value,ma);
                                }
                            }else{
                                for(Role r3:roles){
                                    r3.addHp(value,ma);
                                }
                            }
                        }
                        break;
                    case 9:
                        attack_rate+=(att_sprite.getTeam()==0?roleTeam.roleList.size():roles.size())*buff.value*0.01;
                        break;
                    case 12:
                        // Buff 12 widens the random damage range to 20..value percent for
                        // getBattleRandom.
                        randomMax=(int)buff.value;
                        randomMin=20;
                        break;
                    case 15:
                        add_hit_rate+=buff.lv*5;
                        break;
                    case 18:
                        defence_rate*=1-buff.lv*0.05;
                        break;
                    case 21:
                        add_critical+=buff.lv*5;
                        critMax+=buff.lv*0.08;
                        break;
                    case 26:
                        attack_rate+=buff.lv*0.05;
                        break;
                    case 28:
                        int mp=(int)(def_sprite.getMp()*0.03*buff.lv);
                        def_sprite.addMp(-mp,ma);
                        att_sprite.addMp(mp,ma);
                        break;
                    case 29:
                        add_critical+=buff.lv*5;
                        break;
                    case 41:
                        add_Hp+=att_sprite.getMaxMp()*0.03*buff.lv/skill.getnumber();
                        break;
                    case 42:
                        if((float)def_sprite.getHp()/def_sprite.getMaxHp()<0.5F){
                            attack_rate+=buff.lv*0.1;
                        }
                        break;
                }
            }
            ArrayList<battleBuff> buffs2=def_sprite.buffs;
            int add_dodge=0;
            double reflect=0;
            battleBuff shieldBuff=null;
            int reduce_damage=0;
            battleBuff reduceBuff=null;
            int add_decDamage=0;
            for(int i=0;i<buffs2.size();i++){
                battleBuff buff=buffs2.get(i);
                switch (buff.id) {
                    case 1:
                        defence_rate+=buff.lv*0.05;
                        break;
                    case 3:
                        reflect=buff.value*0.01;
                        break;
                    case 16:
                        add_decDamage+=buff.lv*5;
                        break;
                    case 17:
                        add_dodge+=buff.lv*5;
                        break;
                    case 21:
                        add_dodge+=buff.lv*4;
                        break;
                    case 25:
                        add_decDamage+=buff.lv*8;
                        break;
                    case 30:
                        add_critical+=buff.lv*5;
                        break;
                    case 31:
                        add_dodge+=buff.lv*5;
                        break;
                    case 33:
                        add_decDamage+=buff.lv*10;
                        break;
                    case 35:
                        add_decDamage+=buff.lv*10;
                        shieldBuff=buff;
                        break;
                    case 37:
                        add_decDamage+=(int)((1.0-(double)def_sprite.getHp()/def_sprite.getMaxHp())/0.1)*5+20;
                        break;
                    case 40:
                        reduce_damage+=buff.lv*10;
                        break;
                    case 48:
                        defence_rate*=1-buff.lv*0.05;
                        break;
                    case 52:
                        reduceBuff=buff;
                        break;
                }
            }
            int attack=(int)(att_sprite.getAttack()*attack_add);
            int defence=(int)(def_sprite.getDefence()*defence_rate*(1-0.01*att_sprite.getMiss_Defence()));
            int critical=att_sprite.getCritical()+add_critical;
            int reduceCritical=def_sprite.getDeCritical();
            int defence2=defence/6;
            int hit=def_sprite.getDodge()-att_sprite.getHit_rate()-add_hit_rate+add_dodge;
            double critD=att_sprite.getCrit_damageDouble()-def_sprite.getCrit_defenceDouble();
            // Damage factors are floored at 0.2 and then again at 0.66, so 0.66 is the lowest
            // value that takes effect.
            double add_damage=Math.max(att_sprite.getAdd_damage()*0.01+1-0.01*(def_sprite.getDec_damage()+add_decDamage),0.2);
            double add_skill_damage=Math.max(Math.max(att_sprite.getAdd_Skill_damage()*0.01+1-0.01*def_sprite.getDec_Skill_damage(),0.2),0.66);
            double damage_rate=Math.max(add_damage,0.66);
            double c_Damage=Math.max(critD,1.2);
            int miss=Math.min(hit,80);
            // The total reflected over all hits of this cast is capped at the defender's current
            // hp times the reflect fraction. Each reflected (negative) amount is added to
            // reflectMax, which lowers what is left of the cap.
            int reflectMax=(int)(def_sprite.getHp()*reflect);
            if (ui!=null&&ui.battleFile==this) {
                // The on-screen path rolls miss and critical for each hit and scales each one by
                // 0.75. Each hit is queued with a growing delay so hits appear one after another.
                int showCount=1;
                for(int i=0;i<skill.getnumber();i++){
                    if(!Function.Probability(miss)){
                        int damage=(int)((skill.getPower()*attack*0.01-defence2+add_Hp-reduce_damage)*(1.0/(defence*0.008+1.0))*damage_rate*add_skill_damage*attack_rate*mian*getBattleRandom(randomMin,randomMax)*att_sprite.getMian()/def_sprite.getMian()*0.75*dm);
                        boolean isCritical = Function.Probability(Math.max(critical-reduceCritical, 0));
                        if(isCritical){
                            damage=(int)(damage*c_Damage*critMax);
                        }
                        if(reduceBuff!=null){
                            if(damage<def_sprite.getMaxHp()*0.05F){
                                damage*=0.6F;
                            }
                        }
                        damage=Math.max(damage,1);
                        if(shieldBuff!=null){
                            if(shieldBuff.value>damage){
                                shieldBuff.value-=damage;
                                damage=1;
                            }else{
                                damage-=shieldBuff.value;
                                shieldBuff.value=0;
                            }
                        }
                        if (drawSpriteData1 != null && drawSpriteData2 != null) {
                            skill_results.add(new Skill_Result(skill.getid(), damage, speed, def_sprite.id, def_sprite.getTeam(), drawSpriteData2.currentParams, drawSpriteData1.currentParams, def_sprite, isCritical,skill.getShowNum(),att_sprite));
                        } else {
                            skill_results.add(new Skill_Result(skill.getid(), damage, speed, def_sprite.id, def_sprite.getTeam(), null, null, def_sprite, isCritical,skill.getShowNum(),att_sprite));
                        }
                        if(reflect>0&&reflectMax>0){//反伤
                            // With 1000 hp, reflect 0.1 and three hits, the cap is 100. A
                            // 300-damage hit reflects min(300, 333)*0.1=30, which leaves 70 of the
                            // cap.
                            int reflectDamage=Math.min((int)(-reflect*Math.min(damage,def_sprite.getHp()/skill.getnumber())),reflectMax);
                            att_sprite.addHp(reflectDamage,ma);
                            reflectMax+=reflectDamage;
                        }
                    }else{
                        // On a dodged hit, buff 4 on the defender gains a stack when def_sprite.is
                        // is set. Attack_Result spends those stacks when that role next attacks.
                        if(def_sprite.is){
                            battleBuff immuneBuff=def_sprite.getBuff(4);
                            if(immuneBuff!=null){
                                immuneBuff.lv++;
                            }
                        }
                        if (drawSpriteData1 != null && drawSpriteData2 != null) {
                            skill_results.add(new Skill_Result(skill.getid(), 0, speed, def_sprite.id, def_sprite.getTeam(), drawSpriteData2.currentParams, drawSpriteData1.currentParams, def_sprite, false,skill.getShowNum(),att_sprite));
                        } else {
                            skill_results.add(new Skill_Result(skill.getid(), 0, speed, def_sprite.id, def_sprite.getTeam(), null, null, def_sprite, false,skill.getShowNum(),att_sprite));
                        }
                    }
                    // Normal skills delay each following hit by one tick. Fast skills share a
                    // delay within groups: with showNum 2 and six hits, hits 0-2 share one delay,
                    // hits 3-4 the next, and hit 5 the one after.
                    if(!skill.isFast()){
                        speed+=time;
                    }else if(i>=skill.getShowNum()*showCount){
                        showCount++;
                        speed+=time;
                    }
                }
            }else{
                // without a visible battle the hits are settled at once
                int damage=(int)((skill.getPower()*attack*0.01-defence2+add_Hp-reduce_damage)*(1.0/(defence*0.008+1.0))*damage_rate*add_skill_damage*attack_rate*mian*getBattleRandom(randomMin,randomMax)*att_sprite.getMian()/def_sprite.getMian()*0.75*dm*(1.0-Math.min(0.0,miss*0.01))*skill.getnumber());
                // The off-screen path rolls critical once for the whole total and does not apply
                // the small-hit reduction of buff 52.
                boolean isCritical = Function.Probability(Math.max(critical-reduceCritical, 0));
                damage=Math.max(isCritical?(int)(damage*c_Damage*critMax):damage,1);
                if(shieldBuff!=null){
                    if(shieldBuff.value>damage){
                        shieldBuff.value-=damage;
                        damage=1;
                    }else{
                        damage-=shieldBuff.value;
                        shieldBuff.value=0;
                    }
                }
                if (drawSpriteData1 != null && drawSpriteData2 != null) {
                    skill_results.add(new Skill_Result(skill.getid(), damage, speed, def_sprite.id, def_sprite.getTeam(), drawSpriteData2.currentParams, drawSpriteData1.currentParams, def_sprite, isCritical,skill.getShowNum(),att_sprite));
                } else {
                    skill_results.add(new Skill_Result(skill.getid(), damage, speed, def_sprite.id, def_sprite.getTeam(), null, null, def_sprite, isCritical,skill.getShowNum(),att_sprite));
                }
                if(reflect>0&&reflectMax>0){//反伤
                    att_sprite.addHp(Math.min((int)(-reflect*Math.min(damage,def_sprite.getHp())),reflectMax),ma);
                }
                if(def_sprite.is){
                    battleBuff immuneBuff=def_sprite.getBuff(4);
                    if(immuneBuff!=null){
                        // Off-screen dodges are estimated: stacks grow by hits times the miss
                        // percent, truncated. Five hits at 40 add 2.
                        immuneBuff.lv=(int)(immuneBuff.lv+skill.getnumber()*miss*0.01);
                    }
                }
            }
        } else {//对我方造成增益
            // Healing and mana are applied at once. The queued entry has skipDamage set, so it
            // only carries the 1500 display delay.
            int add_hp = skill.getSkillAddHp(def_sprite),add_Mp=skill.getSkillAddMp(def_sprite);
            def_sprite.addHp(add_hp,ma);
            def_sprite.addMp(add_Mp,ma);
            if(drawSpriteData1!=null){
                skill_results.add(new Skill_Result(skill.getid(),1500,def_sprite.id,def_sprite.getTeam(), drawSpriteData1.currentParams,def_sprite));
            }else{
                skill_results.add(new Skill_Result(skill.getid(),1500,def_sprite.id,def_sprite.getTeam(),null,def_sprite));
            }
        }
    }
    /**
     * Boosts a heal by the source's and the target's recover percentages: 100 with 20 and 10
     * becomes 130, cast back to int by the compound assignment. Dead targets get nothing, and
     * Resources.self is passed in place of a caller's activity.
     */
    public void addSpriteHp(Role att_sprite,Role def_sprite,int Hp){
        if(!def_sprite.die) {
            Hp *= (1.0 + att_sprite.getAddSourceRecover() * 0.01+def_sprite.getAddTargetRecover()*0.01);
            def_sprite.addHp(Hp,Resources.self);
        }
    }
    public void addSpriteMp(Role att_sprite,Role def_sprite,int Mp){
        if(!def_sprite.die) {
            Mp *= (1.0 + att_sprite.getAddSourceRecover() * 0.01+def_sprite.getAddTargetRecover()*0.01);
            def_sprite.addMp(Mp,Resources.self);
        }
    }
    /**
     * Runs one tick of periodic effects for a role and returns flags. Only flags[0] is written
     * here, by buff 44, and BattleRun then skips the role's actions. Buff timers advance by a
     * fixed 100 per call, whatever time BattleRun was given.
     */
    public  boolean[] BuffRun(Role Sprite){
        ArrayList<battleBuff> buffs=Sprite.buffs;
        boolean[] flags=new boolean[3];
       // Base regeneration runs only when the shared buffTime is a multiple of 1000. All roles
       // regenerate on the same ticks because buffTime is advanced once per BattleRun.
       if(buffTime%1000==0){
           if(Sprite.getRecoverHp()>0){
               addSpriteHp(Sprite,Sprite,Sprite.getRHp(Sprite.getRecoverHpwithDouble()));
           }
           if(Sprite.getRecoverMp()>0){
               addSpriteMp(Sprite,Sprite,Sprite.getRMp(Sprite.getRecoverMpwithDouble()));
           }
           if(Sprite.getRecoverCHp()>0){
               addSpriteHp(Sprite,Sprite,Sprite.getCHp(Sprite.getRecoverCHpwithDouble()));
           }
           if(Sprite.getRecoverCMp()>0){
               addSpriteMp(Sprite,Sprite,Sprite.getCMp(Sprite.getRecoverCMpwithDouble()));
           }
       }
       // Slot 0 expires after its maxTime; a maxTime of -1 keeps it forever.
       if(Sprite.buff[0]!=null){
           if(Sprite.buff[0].maxTime!=-1){
               Sprite.buff[0].time+=100;
               if(Sprite.buff[0].time>Sprite.buff[0].maxTime){
                     Sprite.buff[0]=null;
               }
           }
       }
        for (int i=0;i<buffs.size();i++){
            battleBuff buff=buffs.get(i);
            switch (buff.id) {
                case 2:
                    if(buff.isRun(1000)) {
                        // Buff 2 removes lv percent of current hp at each gated interval, so the
                        // loss shrinks as hp falls.
                        Sprite.addHp((int) (-Sprite.getHp() * buff.lv*0.01),Resources.self);
                    }
                    break;
                case 8:
                    if(buff.isRun(1000)) {
                        if(Sprite.getTeam()==0){
                            for(fromTeam.RoleInTeam r3:roleTeam.roleList){
                                Role r4=r3.getRole();
                                addSpriteHp(Sprite,r4,r4.getCHp(buff.value*0.01));
                            }
                        }else{
                            for(Role r3:roles){
                                addSpriteHp(Sprite,r3,r3.getCHp(buff.value*0.01));
                            }
                        }

                    }
                    break;
                case 24:
                    if(buff.isRun(1000)) {
                        // Buff 24 takes lv percent of max hp, limited to lv*100. At 50000 max hp
                        // and lv 3, that is -300 instead of -1500.
                        Sprite.addHp((int)Math.max(-Sprite.getMaxHp()*buff.lv*0.01,buff.lv*(-100)),Resources.self);
                    }
                    break;
                case 27:
                    if(buff.isRun(1000)) {
                        Sprite.addHp(buff.lv*(-50),Resources.self);
                    }
                    break;
                case 32:
                    // Runs every tick without a gate while hp is under half. It heals min(mp*2,
                    // hp/10) and costs half of that in mp: at 400 hp and 30 mp it heals 40 for 20
                    // mp.
                    if(Sprite.getMaxHp()*0.5>Sprite.getHp()){
                        int min=Math.min(Sprite.getMp()*2,Sprite.getHp()/10);
                        Sprite.addMp(-min/2,Resources.self);
                        Sprite.addHp(min,Resources.self);
                    }
                    break;
                case 34:
                    if(buff.isRun(1000)) {
                       // Each ally is healed by the full 5% mp that was spent; the amount is not
                       // split among them.
                       int Mp=(int)(Sprite.getMp()*0.05);
                       Sprite.addMp(-Mp,Resources.self);
                        if(Sprite.getTeam()==0){
                            for(fromTeam.RoleInTeam r3:roleTeam.roleList){
                                Role r4=r3.getRole();
                                addSpriteHp(Sprite,r4,Mp);
                            }
                        }else{
                            for(Role r3:roles){
                                addSpriteHp(Sprite,r3,Mp);
                            }
                        }
                    }
                    break;
                case 36:
                    if(buff.isRun(1000)) {
                        Sprite.addHp((int)(-Sprite.getHp()*0.02),Resources.self);
                    }
                    break;
                case 38:
                    if(buff.isRun(1000)) {
                        addSpriteHp(Sprite,Sprite,Sprite.getRHp(0.01));
                        addSpriteMp(Sprite,Sprite,Sprite.getRMp(0.01));
                    }
                    break;
                case 43:
                    if(buff.isRun(1000)) {
                        Sprite.addMp(-Sprite.getRMp(buff.lv*0.05),Resources.self);
                    }
                    break;
                case 44:
                    // A lv*10 percent chance per tick sets flags[0]; buff 44 is the one
                    // Attack_Result can apply through buff 51.
                    if(Function.Probability(buff.lv*10)){
                        flags[0]=true;
                    }
                    break;
                case 49:
                    if(buff.isRun(1000)) {
                        if(Sprite.getTeam()==0){
                            for(fromTeam.RoleInTeam r3:roleTeam.roleList){
                                Role r4=r3.getRole();
                                addSpriteHp(Sprite,r4,r4.getRHp(buff.lv*0.01));
                                addSpriteMp(Sprite,r4,r4.getRMp(buff.lv*0.01));
                            }
                        }else{
                            for(Role r3:roles){
                                addSpriteHp(Sprite,r3,r3.getRHp(buff.lv*0.01));
                                addSpriteMp(Sprite,r3,r3.getRMp(buff.lv*0.01));
                            }
                        }

                    }
                    break;
                case 50:
                    if(buff.isRun(1000)) {
                        // Triggers below 30% hp while value is 0. That sets a 60-step cooldown in
                        // value and 8 charges in lv. Each gated step then lowers value, and while
                        // charges remain it heals 8% hp and mp. It can trigger again only after
                        // value reaches 0.
                        if(buff.value>0){
                            buff.value-=1;
                            if(buff.lv>0){
                                addSpriteHp(Sprite,Sprite,Sprite.getRHp(0.08));
                                addSpriteMp(Sprite,Sprite,Sprite.getRMp(0.08));
                                buff.lv--;
                            }
                        }else if((double)Sprite.getHp()/Sprite.getMaxHp()<0.3){
                            buff.value=60;
                            buff.lv=8;
                        }
                    }
                    break;
            }
            // Buffs with maxTime -1 never expire. Others are removed once their time reaches
            // maxTime, and `i--` keeps the loop from skipping the next buff.
            if(buff.maxTime!=-1) {
                    buff.time += 100;
                    if(buff.time>=buff.maxTime){
                        buffs.remove(i);
                        i--;
                    }
            }
        }
        // Slot 1's time is advanced here. On each gated interval, every ally under half hp costs
        // the role 5% of its current mp and is healed by an amount from getRMp(0.10).
        if(Sprite.buff[1]!=null){
            Sprite.buff[1].time+=100;
            if(Sprite.buff[1].isRun(1000)) {
                if (Sprite.getTeam() == 0) {
                    for (fromTeam.RoleInTeam r3 : roleTeam.roleList) {
                        Role r4 = r3.getRole();
                        if (((double) r4.getHp() / r4.getMaxHp()) < 0.5) {
                            Sprite.addMp(-(int)(Sprite.getMp()*0.05),Resources.self);
                            addSpriteHp(Sprite,r4,Sprite.getRMp(0.10));
                        }
                    }
                } else {
                    for (Role r3 : roles) {
                        if (((double) r3.getHp() / r3.getMaxHp()) < 0.5) {
                            Sprite.addMp(-(int)(Sprite.getMp()*0.05),Resources.self);
                            addSpriteHp(Sprite,r3,Sprite.getRMp(0.10));
                        }
                    }
                }
            }
        }
        return flags;
    }

    /**
     * Starts at a random enemy and steps forward, wrapping to 0, past dead ones. Returns null when
     * there are no enemies or all are dead. With four enemies, a start at 2 and enemies 2 and 3
     * dead, it returns enemy 0.
     */
    Role getEnemy(){
        //确定目标
        int size=roles.size();
        if (size>0){
            int i=myArray.random.nextInt(size);
            int count=0;
            while(roles.get(i).die){
                if(i<roles.size()-1){
                    i++;
                }else{
                  i=0;
                }
                count++;
                if(count>=roles.size()){
                    return null;
                }
            }
            return roles.get(i);
        }
        return null;
    }

    /**
     * The same random-start probe over the team's roles; null means the whole team is dead.
     */
    Role getOwner(){
        //确定目标
        int size=roleTeam.roleList.size();
        if (size>0){
            int i=myArray.random.nextInt(size);
            int count=0;
            while(roleTeam.roleList.get(i).getRole().die){
                if(i<size-1){
                    i++;
                }else{
                    i=0;
                }
                count++;
                if(count>=size){
                    return null;
                }
            }
            return roleTeam.roleList.get(i).getRole();
        }
        return null;
    }
    /**
     * Advances the battle by time milliseconds. The team acts first, then the enemies, then queued
     * skill hits are applied. Returns Battle_Finish's result when one side is finished and false
     * otherwise. The win check comes before the loss check, so a tick where both sides are empty
     * counts as a win.
     */
    boolean BattleRun(int time,MainActivity ma) {
        //战斗刷新
        buffTime+=time;
        if((buffTime%60000==0)){
            dm=Math.max(1.0,dm)*1.6;
        }
        getFromTeam();
        boolean flag = true;
        if(drawTexts==null){
            drawTexts=new ArrayList<>();
        }
        ArrayList<fromTeam.RoleInTeam> pro = roleTeam.roleList;
        for (int i = 0; i < pro.size(); i++) {
                Role sprite = pro.get(i).getRole();
                // Only living roles in state 2 act. skillTime is one shared timer, so a skill cast
                // and a normal attack both wait on it.
                if (!sprite.die&&sprite.state==2) {
                        boolean[] flags=BuffRun(sprite);
                    sprite.skillTime-=time;
                    if(sprite.getHp()>0) {
                        if (!flags[0]) {
                            //----------------使用技能-----------------
                            for (RoleSkill skill : sprite.getSkillBox()) {
                                // Thanks to short-circuiting, a skill's cooldown only ticks while
                                // skillTime is ready. Once one skill fires, skillTime is positive
                                // again and the remaining skills in the loop are skipped this
                                // tick.
                                if (sprite.skillTime <= 0 && skill.decCD(time) && sprite.getMp() >= skill.getCostMp()) {
                                    // Example for a non-fast skill with speed 1, attack speed 50,
                                    // a quality of at least 0 and three hits: 2000/1.5=1333 plus 0
                                    // plus 3*100 gives 1633 ms. For a fast skill the hit count is
                                    // first divided, as integers, by showNum.
                                    sprite.skillTime = (int)((Resources.getSkillData(skill.getid()).speed + 1) * 1000 /(1 + sprite.getAttack_Speed() * 0.01)+Math.min(skill.getQulity(),0)*500+skill.getnumber()/(skill.isFast()?Math.max(skill.getShowNum(),1):1)*100);
                                    Resources.achievement.addSkill();
                                    skill.Init_CD();
                                    sprite.addMp(-skill.getCostMp(),ma);
                                    //确定攻击
                                    int next = myArray.random.nextInt(roles.size());
                                    int atc_sum=Math.min(roles.size(),skill.getHitnumber());
                                    for(int i2=0;i2< atc_sum;i2++) {//随机攻击
                                        Role def_sprite = roles.get(next);
                                        next=next+1>=roles.size()?0:next+1;
                                        if(!def_sprite.die) {
                                            // Non-damage skills pass the caster as the target,
                                            // once for each target slot.
                                            Skill_Result(sprite,skill.gethitself()==1?def_sprite:sprite, skill, time,ma);//进行战斗技能结算
                                        }else{
                                            if(atc_sum<roles.size()) {
                                                atc_sum++;
                                            }
                                        }
                                    }
                                }
                            }
                            //----------------使用技能-----------------
                            //----------------普通攻击-----------------
                            int sp = sprite.getDecAttack_Speed(time);
                            // The interval is then clamped: raw 500 stays 500, 200 becomes 300,
                            // and 100 becomes 210, because the 2.1x bound wins below about 143.
                            int time_attack = ((sprite.j[7]/ 3 * time) / sp);//攻击间隔
                            time_attack = (int) Math.min(Math.max(300, time_attack), time_attack * 2.1);
                            // Starts an attack wind-up. It sets a target, or finishes as a win
                            // when no enemy is alive, marks the role as moving, and makes the view
                            // move the role's sprite to the target over time_attack/sp steps.
                            if (sprite.skillTime <= 0&&sprite.getAttack_Speed()<=time_attack&&!sprite.isMove) {
                                sprite.skillTime = time_attack;
                                if(sprite.getSprite()==null){
                                    Role role=getEnemy();
                                    if(role==null) {
                                        return Battle_Finish(0, ma);
                                    }
                                    sprite.setSprite(role);
                                }
                                sprite.isMove=true;
                                BattleView battleView=ma.battleView;
                                if(battleView!=null&&battleView.battleFile==this){
                                    synchronized (battleView.drawSpriteData){
                                        BattleView.DrawSpriteData targetData=null;
                                        BattleView.DrawSpriteData selfData=null;
                                        for(BattleView.DrawSpriteData data:battleView.drawSpriteData){
                                            if(sprite==data.sprite){
                                                selfData=data;
                                            }else if(sprite.getSprite()==data.sprite){
                                                targetData=data;
                                            }
                                        }
                                        if(targetData!=null&&selfData!=null){
                                            selfData.finalParams=targetData.currentParams;
                                            selfData.num=time_attack/sp;
                                            selfData.time=selfData.num;
                                        }
                                    }
                                }
                            }
                            // When the countdown ends during a wind-up, the attack resolves. If
                            // the target was cleared, a new one is chosen first, and an empty
                            // enemy side ends the battle as a win.
                            if (sprite.decAttack_Speed(sp)) {//攻速倒数
                                if (sprite.isMove) {
                                    if(sprite.getSprite()==null){
                                        Role  role=getEnemy();
                                        if(role!=null) {
                                            sprite.setSprite(role);
                                        }else{
                                            return Battle_Finish(0, ma);//敌方全部死亡
                                        }
                                    }
                                    sprite.isMove=false;
                                    Resources.achievement.addAttack();
                                    // On a kill, the caster's on-kill slots fire, then Die marks
                                    // the target dead so getEnemy skips it.
                                    if(Attack_Result(sprite,sprite.getSprite(),ma)){
                                        if(sprite.buff[0]!=null){
                                            if(sprite.buff[0].maxTime!=-1){
                                                sprite.setHp(sprite.getMaxHp(),ma);
                                                sprite.setMp(sprite.getMaxMp(),ma);
                                            }
                                        }
                                        if(sprite.buff[6]!=null){
                                            sprite.addMp(sprite.getCMp(0.20),ma);
                                            for(RoleSkill s: sprite.getSkillBox()){
                                                s.decCD(s.getCD());
                                            }
                                        }
                                        if(sprite.buff[3]!=null){
                                            sprite.addMp(sprite.getRMp(0.08),ma);
                                        }
                                        Die(sprite.getSprite());
                                    }
                                }else{
                                    sprite.j[8]=time_attack;
                                }
                            }
                        }
                    }else{//死亡
                        Resources.achievement.addDie();
                        Die(sprite);
                        DieUI(ma);
                    }
                    // Set only for roles that were alive and in state 2 this tick. If no team role
                    // reaches this line, flag stays true and the battle ends as a loss.
                    flag=false;
                }else if(!sprite.die){//死亡
                    Resources.achievement.addDie();
                    Die(sprite);
                    DieUI(ma);
                }
        }
        //--------------------------------------------------------
        boolean fail=true;
        // Enemies act under the roles lock, which getDef_Enemy_Sprite also takes.
        synchronized (roles) {
            for (int i = 0; i < roles.size(); i++) {
                Role sprite = roles.get(i);
                if (!sprite.die&&sprite.getHp()>0&&sprite.state==2) {
                        boolean[] flags=BuffRun(sprite);
                    sprite.skillTime-=time;
                    if (!flags[0]) {
                        //-----------------技能结算--------------
                        for (RoleSkill skill : sprite.getSkillBox()) {
                            if (sprite.skillTime <= 0 && skill.decCD(time) && sprite.getMp() >= skill.getCostMp()) {
                                sprite.skillTime = (int)((Resources.getSkillData(skill.getid()).speed + 1) * 1000 / (1 + sprite.getAttack_Speed() * 0.01)+Math.min(skill.getQulity(),0)*500+skill.getnumber()/(skill.isFast()?Math.max(skill.getShowNum(),1):1)*100);
                                skill.Init_CD();
                                sprite.addMp(-skill.getCostMp(),ma);
                                // Enemy skills target the team with the same wrapping run as
                                // above. An empty team ends the battle as a loss.
                                int size=roleTeam.roleList.size();
                                if (size>0) {
                                    //确定攻击
                                    int next= myArray.random.nextInt(size);
                                    int atc_sum=Math.min(size,skill.getHitnumber());
                                    for(int i2=0;i2< atc_sum;i2++) {//随机攻击
                                        Role def_sprite=roleTeam.roleList.get(next).getRole();
                                        next=next+1>=roleTeam.roleList.size()?0:next+1;
                                        if(!def_sprite.die) {
                                            Skill_Result(sprite, skill.gethitself()==1?def_sprite:sprite, skill, time,ma);//进行战斗技能结算
                                        }else{
                                            if(atc_sum<size) {
                                                atc_sum++;
                                            }
                                        }
                                    }

                                } else {//全死亡 战斗失败
                                    return Battle_Finish(1, ma);
                                }
                            }
                        }
                        //-----------------技能结算--------------
                        //---------------普通攻击结算-------------
                        int sp = sprite.getDecAttack_Speed(time);
                        int time_attack = ((sprite.j[7]/ 3 * time) / sp);//攻击间隔
                        time_attack = (int) Math.min(Math.max(300, time_attack), time_attack * 2.1);
                        // Same wind-up as for team roles, but the target comes from getOwner, and
                        // no living team role ends the battle as a loss.
                        if (sprite.getAttack_Speed()<=time_attack&&sprite.skillTime <= 0&&!sprite.isMove) {
                            sprite.skillTime = time_attack;
                            sprite.isMove=true;
                            if(sprite.getSprite()==null){
                                Role role=getOwner();
                                if(role==null) {
                                    return Battle_Finish(1, ma);
                                }
                                sprite.setSprite(role);
                            }
                            BattleView battleView=ma.battleView;
                            if(battleView!=null&&battleView.battleFile==this){
                                synchronized (battleView.drawSpriteData){
                                    BattleView.DrawSpriteData targetData=null;
                                    BattleView.DrawSpriteData selfData=null;
                                    for(BattleView.DrawSpriteData data:battleView.drawSpriteData){
                                        if(sprite==data.sprite){
                                            selfData=data;
                                        }else if(sprite.getSprite()==data.sprite){
                                            targetData=data;
                                        }
                                    }
                                    if(targetData!=null&&selfData!=null){
                                        selfData.finalParams=targetData.currentParams;
                                        selfData.num=time_attack/sp;
                                        selfData.time=selfData.num;
                                    }
                                }
                            }
                        }
                        if (sprite.decAttack_Speed(sp)) {//攻速倒数
                            if (sprite.isMove) {
                                 if(sprite.getSprite()==null){
                                    Role  role=getOwner();
                                    if(role!=null) {
                                        sprite.setSprite(role);
                                    }else{
                                        return Battle_Finish(1, ma);
                                    }
                                }
                                sprite.isMove=false;
                                if(roleTeam.roleList.size()>0){
                                    Role def_sprite2=sprite.getSprite();
                                    if(Attack_Result(sprite,def_sprite2,ma)){
                                        if(sprite.buff[0]!=null){
                                            if(sprite.buff[0].maxTime!=-1){
                                                sprite.setHp(sprite.getMaxHp(),ma);
                                                sprite.setMp(sprite.getMaxMp(),ma);
                                            }
                                        }
                                        if(sprite.buff[6]!=null){
                                            sprite.addMp(sprite.getCMp(0.20),ma);
                                            for(RoleSkill s: sprite.getSkillBox()){
                                                s.decCD(s.getCD());
                                            }
                                        }
                                        if(sprite.buff[3]!=null){
                                            sprite.addMp(sprite.getRMp(0.08),ma);
                                        }
                                        // A killed team role has its hp set to 0 instead of being
                                        // passed to Die. The team loop marks it dead on a later
                                        // tick.
                                        def_sprite2.setHp(0,ma);//杀死对方
                                    }
                                }else{//所有角色死亡
                                    return Battle_Finish(1, ma);
                                }
                            }else{
                                sprite.j[8]=time_attack;
                            }
                        }
                    }
                    fail=false;
                } else if(!sprite.die){//死亡
                    sprite.die = true;
                    Resources.achievement.addKill();
                }

            }
        }
        // Applied after both sides have acted, so hits queued this tick with zero delay land in
        // the same tick.
        Skill_Damage(time,ma);
        if(fail){
            return Battle_Finish(0,ma);
        }
        if(flag){
            return Battle_Finish(1,ma);
        }
        return false;
    }

    /**
     * One queued skill hit or heal effect, consumed by Skill_Damage and drawn by BattleView. For
     * damage, copyParams holds the target's position and afterParams the caster's; for heals, both
     * hold the caster's position.
     */
    static class Skill_Result{
        int[] values;//skillId,damage,takeTime,def_sprite id,team
        private transient Role sprite;
        private transient Role source;
        BattleView.FinalParams copyParams;
        BattleView.FinalParams afterParams;
        /**
         * Taken from getN with the skill's show count, so consecutive effects get spread offsets
         * that wrap within that range.
         */
        int offset;
        private BattleView.FinalParams current;
        private transient boolean isCal;
        private transient boolean isCopy;
        private transient float[][] location;
        public boolean skipDamage=false;
        Skill_Result(int skillId,int damage,int takeTime,int def_sprite_id,int isTeam,BattleView.FinalParams copyParams,BattleView.FinalParams afterParams,Role sprite,boolean isCritical,int shownum,Role att_sprite){
            values=new int[]{skillId,damage,takeTime,def_sprite_id,isTeam};
            this.copyParams=copyParams;
            this.afterParams=afterParams;
            offset=getN(shownum);
            this.isCal=isCritical;
            this.sprite=sprite;
            source=att_sprite;
        }
        /**
         * Returns null until isCopyIng has copied copyParams into current.
         */
        public BattleView.FinalParams getBeforeData(){
            return current;
        }
        public boolean isCritical(){
            return isCal;
        }

        public boolean hasCopy(){
            return isCopy;
        }
        public void isCopyIng(){
            current=copyParams;
            isCopy=true;
        }

        public Role getSo() {
            return source;
        }

        /**
         * Returns the cached target. Otherwise it looks the target up by id in the team (values[4]
         * equal to 0) or in the enemy list, caches it, and returns null when no role matches.
         */
        public Role getTargetSprite(BattleFile file){
            if(sprite==null) {
                if(values[4]==0) {//我方
                    for(fromTeam.RoleInTeam r:file.roleTeam.roleList){
                        Role role=r.getRole();
                        if (values[3] == role.id) {
                            sprite=role;
                            return role;
                        }
                    }
                }else{
                    for(Role role:file.roles){
                        if (values[3] == role.id) {
                            sprite=role;
                            return role;
                        }
                    }
                }
                return null;
            }else{
                return sprite;
            }
        }

        public float[][] getGprs() {
            return location;
        }

        public void setGprs(float[][] location) {
            this.location = location;
        }

        //heal or add value
        Skill_Result(int skillId,int takeTime,int def_sprite_id,int isTeam,BattleView.FinalParams copyParams,Role sprite){
              values=new int[]{skillId,0,takeTime,def_sprite_id,isTeam};
              this.copyParams=copyParams;
              afterParams=copyParams;
              this.sprite=sprite;
              skipDamage=true;
        }
    }

}
