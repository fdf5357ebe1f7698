/*
 * Background thread that every 10 ms moves all queued runnables into HomePage.taskThread's list,
 * holding its own lock and then the target's, and empties its queue; interruption ends it as a
 * RuntimeException.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

public class PackTask extends Thread{
    final ArrayList<Runnable>runnables=new ArrayList<>();


    @Override
    public void run() {

        ArrayList<Runnable>rb=HomePage.taskThread.runnables;
        try{
            while(true){
                sleep(10);
                synchronized (runnables){
                    synchronized (rb) {
                        for(Runnable r:runnables){
                            rb.add(r);
                        }
                    }
                    runnables.clear();
                }

            }
        }catch (Exception e){
          throw new  RuntimeException(e);
        }

    }
}
