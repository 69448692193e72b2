package com.drarovan.ramona.core;

/**
 * An object of the user interface that commands run on: a command is given it as its target and
 * casts it to the panel or view it was written for.
 */
public interface Peer {
}
