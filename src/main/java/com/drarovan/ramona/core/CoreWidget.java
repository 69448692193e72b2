package com.drarovan.ramona.core;

/**
 * Role of a core node that is a widget of a view.
 */
public interface CoreWidget extends CoreNode {
}
