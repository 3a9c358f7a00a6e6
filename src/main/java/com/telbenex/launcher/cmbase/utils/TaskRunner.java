package com.telbenex.launcher.cmbase.utils;

/**
 * Runs tasks off the main thread.
 */
public class TaskRunner {

    /**
     * Starts task on a new thread of the given priority (Thread.MIN_PRIORITY to MAX_PRIORITY).
     */
    public static void runTask(int priority, Runnable task) {
        Thread thread = new Thread(task, "TaskRunner");
        thread.setPriority(priority);
        thread.start();
    }
}
