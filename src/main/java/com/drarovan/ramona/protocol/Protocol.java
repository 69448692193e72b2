package com.drarovan.ramona.protocol;

/**
 * Another version's name for the registry of the protocol's request types (see ProtocolRegistry).
 */
public class Protocol extends ProtocolRegistry {
}
