/*
 * A controller setting exposing button text and an invoke call for the press.
 */
package com.drarovan.flt.prefs;

/**
 * A button setting of a controller script: pressing the button runs the script's action.
 */
public interface ActionSetting extends ControllerSetting {

    String getButtonText();

    void invoke();
}
