package com.drarovan.flt.library.metadata.master;

public interface MasterNode {

}
