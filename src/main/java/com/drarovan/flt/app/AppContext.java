/*
 * Gives static access to the single Application and to shared cursors. It also runs repeating work
 * for the editors on one background timer thread, which is created lazily.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.Cursor;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Another version's name for the application (see Application), with the cursors of the editors'
 * drags and the scheduler of their repeating tasks.
 */
public class AppContext {
    public static final Cursor NOTE_CURSOR = new Cursor("note");
    public static final Cursor MARKER_CURSOR = new Cursor("marker");

    private static final Scheduler scheduler = new Scheduler();

    private AppContext() {}

    public static Application get() {
        return Application.getInstance();
    }

    public static Application getInstance() {
        return Application.getInstance();
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }

    /** Runs tasks on one background thread, after a delay and then once a period. */
    public static class Scheduler {
        /**
         * Created on the first schedule call. All tasks share its single daemon thread, so a slow
         * task delays the others, and the thread does not keep the program alive.
         */
        private Timer timer;

        /** Runs task after delay milliseconds, then every period milliseconds until the returned task is cancelled. */
        public synchronized TimerTask schedule(final Runnable task, long delay, long period) {
            if (timer == null) {
                timer = new Timer("scheduler", true);
            }
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    task.run();
                }
            };
            // Timer rejects a negative delay, or a period of zero or less, with
            // IllegalArgumentException. A task that throws stops this Timer, and later schedule
            // calls then fail with IllegalStateException.
            timer.schedule(timerTask, delay, period);
            return timerTask;
        }
    }
}
