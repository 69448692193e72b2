package com.drarovan.ramona.protocol;

/**
 * Another version's name for the registry of the protocol's message types (see ProtocolRegistry).
 */
public class ProtocolTypes extends ProtocolRegistry {
}
