package com.drarovan.base.platform;

/**
 * A read outside the bounds of a memory region, or of a region that is no longer mapped.
 */
public class MemoryAccessException extends Exception {

    public MemoryAccessException(String message) {
        super(message);
    }
}
