package com.peltalor.xianmenlu;

import java.util.ArrayList;

/**
 * Every second, this thread runs all queued runnables in insertion order. Any exception ends the
 * loop for good and shows a debug dialog.
 */
public class TaskThread extends Thread {
    final ArrayList<Runnable> runnables = new ArrayList<>();

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(1000);
                while (runnables.size() > 0) {
                    runnables.remove(0).run();
                }
            }
        } catch (Exception e) {
            Resources.makeDebugDialog(Resources.self, e);
        }
    }
}
