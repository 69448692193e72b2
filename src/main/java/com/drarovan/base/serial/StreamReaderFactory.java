/*
 * Makes an ObjectReader over an input stream; creation may fail with IOException.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReaderFactory {

    ObjectReader createReader(InputStream in) throws IOException;
}
