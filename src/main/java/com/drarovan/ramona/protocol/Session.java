/*
 * Tells the change-request protocol whether a session applies its changes at once and may edit.
 */
package com.drarovan.ramona.protocol;

/**
 * A session of the change-request protocol: whether its changes apply at once, and whether it may
 * change the document at all.
 */
public interface Session {

    boolean isImmediate();

    boolean isReadOnly();
}
