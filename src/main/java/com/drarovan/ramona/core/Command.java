package com.drarovan.ramona.core;

/** A command a button runs, with the name its tooltip shows. */
public interface Command {

    String getName();

    void execute();
}
