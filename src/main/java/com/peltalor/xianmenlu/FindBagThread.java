package com.peltalor.xianmenlu;

/**
 * Runs queued tasks on this worker thread, draining the whole queue in FIFO order about once per
 * second: the same queue and loop as TaskThread.
 */
public class FindBagThread extends TaskThread {
}
