package com.drarovan.ramona.core;

/**
 * Finds the lookup entry of a document object.
 */
public class ObjectLookup {
}
