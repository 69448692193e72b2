package com.drarovan.ramona.core;

/**
 * An object as the change-request protocol sees it: what a pointer can be set to, and what a request copies
 * itself as.
 */
public interface ProtocolObject {
}
