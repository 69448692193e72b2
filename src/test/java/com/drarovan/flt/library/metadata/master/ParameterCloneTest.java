/*
 * Checks that ParameterClone keeps its byte and decibel values within range and reports changes
 * through its onChange callback. It also checks that getClock returns a separate object carrying
 * the name and both values.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParameterCloneTest {
    @Test
    void valuesAreClampedToldOnChangeAndCopied() {
        ParameterClone parameter = new ParameterClone("gain", null);
        List<Object> events = new ArrayList<>();
        parameter.setOnChange(events::add);
        parameter.setByteValue(300);
        parameter.setDecibelValue(-50);
        parameter.setByteValue(127);
        assertEquals(127, parameter.getByteValue());
        assertEquals(-36f, parameter.getDecibelValue());
        // Three setter calls produce only two events.
        assertEquals(2, events.size());

        ParameterClone copy = parameter.getClock();
        assertNotSame(parameter, copy);
        assertEquals(127, copy.getByteValue());
        assertEquals(-36f, copy.getDecibelValue());
        assertEquals("gain", copy.getName());
    }
}
