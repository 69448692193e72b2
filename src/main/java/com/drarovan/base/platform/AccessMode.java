/*
 * Chooses whether MemoryMappedFile opens and maps the file for reading only or for writing too.
 */
package com.drarovan.base.platform;

public enum AccessMode {
    READ_ONLY, READ_WRITE
}
