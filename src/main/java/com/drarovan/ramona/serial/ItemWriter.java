/*
 * A callback per relationship item that writes that item to the given serial writer and passes on
 * I/O failures.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerialWriter;
import com.drarovan.ramona.core.StyleValue;

import java.io.IOException;

/**
 * Writes one item of a relationship.
 */
public interface ItemWriter {

    void writeItem(StyleValue item, SerialWriter writer) throws IOException;
}
