/*
 * Pairs a fixed name with an action that can be replaced at any time, so a button can hold the
 * Operation before its owner decides what it does.
 */
package com.drarovan.ramona.core;

/** A named operation that a button or a control binding triggers; its owner sets what it does. */
public class Operation implements Runnable {
    private final String name;
    private Runnable action;

    public Operation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Null clears the action, after which run does nothing.
     */
    public void setAction(Runnable action) {
        this.action = action;
    }

    /** Runs the operation's action; an operation with none set does nothing. */
    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
