package com.drarovan.ramona.core;

/**
 * The core model names the serial type in this package; it is the program's one.
 */
public interface SerialType extends unnamed.SerialType {
}
