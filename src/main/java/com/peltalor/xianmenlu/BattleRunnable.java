/*
 * Drives team progress in a polling loop. Every 100 ms, while HomePage.isRun is set, it moves each
 * team in Resources.playerSave.teamArrayList through a three-state machine. State 0 waits for
 * members or a timeout and fills non-player teams with random roles. State 1 counts down 5000 ms
 * and then starts the team. State 2 ticks the team's battleFile until it finishes, and the team is
 * removed when the battle ends or cannot run. After each pass the loop also runs and clears one
 * pending runnable, so other code can queue work onto this thread.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

public class BattleRunnable implements Runnable {

    MainActivity self;

    /**
     * Optional one-shot task; after each pass it runs on this loop's thread and is then cleared.
     */
    Runnable runnable;

    BattleRunnable(MainActivity self){
        this.self = self;
    }
    @Override
    public void run() {
        try {
            // The loop has no exit condition; only an exception, caught outside it, ends the run.
            while(true) {
                // Every countdown below subtracts this same 100 ms once per pass.
                Thread.sleep(100);

                if (HomePage.isRun)
                {
                    // The list is modified during the walk, so an index loop is used; each removal
                    // decrements i so that the next element is not skipped.
                    ArrayList<fromTeam> f = Resources.playerSave.teamArrayList;

                    for (int i = 0;i<f.size();i++)
                    {
                        fromTeam team = f.get(i);
                        if(team != null)
                        {
                            switch (team.state) {
                                case 0:

                                    // Either a full roster or an expired timer ends the gathering
                                    // phase.
                                    team.time -= 100;
                                    if(team.roleList.size() == team.getNumber() || team.time <= 0)
                                    {

                                        int roleNumber = Resources.getExploreData(team.id).roleNumber;

                                        // Only teams that are neither the player's own nor on a
                                        // task are topped up with random roles.
                                        if(!team.isSelf && !team.inTask)
                                        {
                                            /**
                                             * 随机生成小队
                                             */

                                            if(team.roleList.size() < roleNumber)
                                            {
                                                int number = roleNumber - team.roleList.size();
                                                while (number > 0) {

                                                    // Levels are uniform over levelMin..levelMax
                                                    // inclusive: with 3 and 5, nextInt(3) yields 0..2,
                                                    // and adding 3 gives 3..5.
                                                    Role role = new Role(self,

                                                            myArray.random.nextInt(Resources.getExploreData(team.id).levelMax - Resources.getExploreData(team.id).levelMin + 1)
                                                                    + Resources.getExploreData(team.id).levelMin);

                                                    team.join(role, self);

                                                    number--;
                                                }
                                            }
                                        }

                                        // Sets the state-1 countdown; 5000 ms is 50 passes.
                                        team.time = 5000;
                                        team.setState(1,self);
                                    }
                                    break;
                                case 1:

                                    // The countdown and the start happen under the roster lock, so
                                    // other code synchronizing on roleList cannot change the
                                    // roster between the timer check and start.
                                    synchronized (team.roleList)
                                    {
                                        team.time -= 100;
                                        if(team.time <= 0)
                                        {
                                            team.time = 0;
                                            team.setState(2,self);
                                            team.start(self);
                                        }
                                    }
                                    break;
                                case 2:

                                    /**
                                     * 这里用于更新战斗
                                     */

                                    if(team.battleFile != null) {

                                        //如果在等待发车
                                        if (team.battleFile.time > 0)
                                            team.battleFile.time -= 100;

                                            //如果没有发车
                                        else if (!team.battleFile.isRun) {
                                            // Init returning false marks the battle as running;
                                            // returning true removes the team instead.
                                            if (!team.battleFile.Init(self))
                                                team.battleFile.isRun = true;
                                            else
                                            {
                                                f.remove(i--);
                                            }
                                        }

                                        //如果开始了
                                        else
                                        {
                                            // BattleRun advances the battle by 100 ms, and a true
                                            // result removes the team.
                                            if (team.battleFile.BattleRun(100,self))
                                                f.remove(i--);
                                        }
                                    }
                                    else
                                        f.remove(i--);
                            }


                        }
                    }


                }
                // Runs even while HomePage.isRun is false, so queued work still executes when
                // teams are paused.
                if(runnable != null)
                {
                    runnable.run();
                    runnable = null;
                }
            }
        }catch (Exception e){
            // Any exception ends the loop for good after a debug dialog is shown.
            Resources.makeDebugDialog(Resources.self, e);
        }

    }
}
