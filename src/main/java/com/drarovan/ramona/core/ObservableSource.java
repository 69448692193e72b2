package com.drarovan.ramona.core;

/** A source of values that can be listened to. */
public interface ObservableSource {
}
