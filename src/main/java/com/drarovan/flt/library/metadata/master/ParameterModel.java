package com.drarovan.flt.library.metadata.master;

/** The model an observable parameter makes of itself. */
public abstract class ParameterModel extends ObservableParameter {
}
