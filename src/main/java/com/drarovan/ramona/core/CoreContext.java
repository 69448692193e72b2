package com.drarovan.ramona.core;

/**
 * The core model names the core context here; it is the program's one.
 */
public interface CoreContext extends unnamed.CoreContext {
}
