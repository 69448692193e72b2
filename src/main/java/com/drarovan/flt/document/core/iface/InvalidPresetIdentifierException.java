/*
 * A checked exception that carries the bad identifier in its message.
 */
package com.drarovan.flt.document.core.iface;

/**
 * Thrown when a preset identifier names no preset or is not well formed.
 */
public class InvalidPresetIdentifierException extends Exception {
    public InvalidPresetIdentifierException(String identifier) {
        // The identifier is joined in as text, so a null identifier shows as "null".
        super("Invalid preset identifier: " + identifier);
    }
}
