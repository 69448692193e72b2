package com.drarovan.base.serial;

/**
 * Base of the format readers (JSON and binary).
 */
public abstract class SerialReader extends ObjectReader {
}
