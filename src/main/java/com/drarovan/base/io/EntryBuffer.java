package com.drarovan.base.io;

/**
 * Receives the entries that an index reader reads.
 */
public class EntryBuffer {
}
