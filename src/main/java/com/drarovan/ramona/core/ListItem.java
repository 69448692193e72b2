package com.drarovan.ramona.core;

/**
 * An item that a list property holds on its owner.
 */
public interface ListItem {
}
