package com.drarovan.ramona.core;

/** The binding of a number setting on one object. */
public interface NumberBinding {
}
