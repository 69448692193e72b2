package com.drarovan.ramona.core;

/**
 * Another version's name for a style number (see StyleNumber).
 */
public interface NumberStyle extends StyleNumber {
}
