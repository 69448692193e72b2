/*
 * Declares a single method, gdg, that takes no arguments and returns nothing, so each
 * implementation supplies its whole effect.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The context of the show action (ShowAction), under another version's name: the object the
 * action shows, which it does when the action runs on it (gdg). No file names an object of it.
 */
public interface UQk {

    void gdg();
}
