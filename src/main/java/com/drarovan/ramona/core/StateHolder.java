package com.drarovan.ramona.core;

/**
 * An object that holds the state of a view, such as a file chooser's: the properties of the
 * view read and set their values on it.
 */
public interface StateHolder {
}
