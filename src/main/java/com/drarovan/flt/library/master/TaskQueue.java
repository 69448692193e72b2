/*
 * Runs submitted Runnables one at a time, in the order they were submitted. They run on a single
 * thread that every instance shares through the static executor.
 */
package com.drarovan.flt.library.master;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.ContextHolder;

/**
 * The library component that runs background tasks one after the other, in the order they were
 * submitted.
 */
public class TaskQueue extends ContextHolder {
    /**
     * The thread is a daemon, so the JVM can exit with tasks still queued; an exception a task
     * throws is kept in its Future.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "task-queue");
        thread.setDaemon(true);
        return thread;
    });

    public TaskQueue() {
        super("task_queue");
    }

    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
