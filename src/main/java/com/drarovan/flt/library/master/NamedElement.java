package com.drarovan.flt.library.master;

public interface NamedElement {

}
