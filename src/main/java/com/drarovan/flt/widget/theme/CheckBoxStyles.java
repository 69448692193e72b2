/*
 * Defines a style group by name alone, passing zero as the second argument and overriding nothing
 * inherited.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The check box style group of the platform theme. No setting names it, as its owner or as its
 * value type, so it holds no settings and makes no style states.
 */
public class CheckBoxStyles extends HostContext {
    public CheckBoxStyles() {
        super("check_box_style", 0);
    }
}
