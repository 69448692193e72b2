package com.drarovan.ramona.core;

/** A reference to the value of one property of one object. */
public interface ValueRef {
}
