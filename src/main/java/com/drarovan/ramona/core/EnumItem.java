package com.drarovan.ramona.core;

/**
 * One option of an enumeration that an enum property stores on its owner.
 */
public interface EnumItem {
}
