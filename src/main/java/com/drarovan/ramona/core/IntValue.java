package com.drarovan.ramona.core;

public interface IntValue {

}
