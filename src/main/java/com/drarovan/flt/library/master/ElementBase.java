package com.drarovan.flt.library.master;

public abstract class ElementBase {

}
