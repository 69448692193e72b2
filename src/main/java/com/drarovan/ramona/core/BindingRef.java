package com.drarovan.ramona.core;

/**
 * A binding reference under the name the core package gives it.
 */
public interface BindingRef extends unnamed.BindingRef {
}
