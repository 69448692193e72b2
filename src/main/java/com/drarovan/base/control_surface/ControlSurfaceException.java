/*
 * A checked exception with only a message, so callers must catch or declare it.
 */
package com.drarovan.base.control_surface;

/**
 * Thrown when a controller script asks for a control-surface part that cannot be made as asked.
 */
public class ControlSurfaceException extends Exception {
    public ControlSurfaceException(String message) {
        super(message);
    }
}
