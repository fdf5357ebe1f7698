package com.peltalor.xianmenlu;

import java.util.ArrayList;

/**
 * Runs queued tasks on this worker thread, draining the whole queue in FIFO order about once per
 * second.
 */
public class FindBagThread extends Thread{
    public final ArrayList<Runnable> runnables = new ArrayList<>();
    public void run(){
        try {
            while (true) {
                FindBagThread.sleep(1000);
                while (this.runnables.size()> 0) {
                    this.runnables.remove(0).run();
                }
            }
        }catch (Exception e){
            Resources.makeDebugDialog(Resources.self,e);
        }
    }
}
