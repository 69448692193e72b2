/*
 * Two constants that name which end of a range a drag moves.
 */
package com.drarovan.ramona.core;

/** The edge of a range that a drag grabs: its start or its end. */
public enum DragHandle {
    START, END
}
