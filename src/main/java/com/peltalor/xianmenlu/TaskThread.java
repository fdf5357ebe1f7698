/*
 * Background worker that wakes once a second and runs queued Runnables in order until the queue is
 * empty, then sleeps again.
 */
package com.peltalor.xianmenlu;

import java.util.ArrayList;

public class TaskThread extends Thread {
    /**
     * add locks the list itself, the same lock the loop takes below, so adds and removals never
     * interleave.
     */
    final ArrayList<Runnable> runnables = new ArrayList<Runnable>() {
        @Override
        public synchronized boolean add(Runnable r) {
            return super.add(r);
        }
    };

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(1000);
                while (true) {
                    Runnable next;
                    // Only taking an item is locked, so other threads can add while it runs; any
                    // exception ends the thread and shows a debug dialog.
                    synchronized (runnables) {
                        if (runnables.isEmpty()) break;
                        next = runnables.remove(0);
                    }
                    next.run();
                }
            }
        } catch (Exception e) {
            Resources.makeDebugDialog(Resources.self, e);
        }
    }
}
