package com.drarovan.flt.prefs;

/**
 * The settings of one controller: the controller class it runs and its settings.
 */
public interface ControllerSettings {
}
