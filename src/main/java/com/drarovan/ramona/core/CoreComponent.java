package com.drarovan.ramona.core;

/** A component of the core views: a view built from widgets. */
public interface CoreComponent {
}
