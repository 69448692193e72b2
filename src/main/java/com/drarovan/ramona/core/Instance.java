package com.drarovan.ramona.core;

/**
 * An instance of a widget or panel type.
 */
public interface Instance {
}
