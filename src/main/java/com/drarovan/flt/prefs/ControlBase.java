package com.drarovan.flt.prefs;

public abstract class ControlBase {

}
