/*
 * Marks a Session as carrying a change, read through two boolean flags.
 */
package com.drarovan.ramona.protocol;

/**
 * The session message that carries a change: whether its value is absolute or relative to the current one,
 * or a reset.
 */
public interface ChangeMessage extends Session {

    boolean isAbsolute();

    boolean isReset();
}
