package com.drarovan.ramona.core;

/** The binding of a style setting on one object. */
public interface SettingBinding {
}
