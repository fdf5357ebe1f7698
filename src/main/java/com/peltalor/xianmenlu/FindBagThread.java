package com.peltalor.xianmenlu;

import java.util.ArrayList;

/**
 * Runs queued tasks on this worker thread, draining the whole queue in FIFO order about once per
 * second.
 */
public class FindBagThread extends Thread{
    public final ArrayList<Runnable> runnables = new ArrayList<Runnable>() {
        @Override
        public synchronized boolean add(Runnable r) {
            return super.add(r);
        }
    };
    public void run(){
        try {
            while (true) {
                FindBagThread.sleep(1000);
                while (true) {
                    Runnable next;
                    synchronized (runnables) {
                        if (runnables.isEmpty()) break;
                        next = runnables.remove(0);
                    }
                    next.run();
                }
            }
        }catch (Exception e){
            Resources.makeDebugDialog(Resources.self,e);
        }
    }
}
