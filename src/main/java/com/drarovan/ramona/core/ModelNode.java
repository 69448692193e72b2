package com.drarovan.ramona.core;

public abstract class ModelNode {

}
