package com.drarovan.ramona.core;

/**
 * Tracks one pending item of a container node.
 */
public interface Tracker {
}
