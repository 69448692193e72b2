/*
 * Returns the platform's section style as this timeline state's theme registry.
 */
package com.drarovan.flt.widget.theme;

/** The style state of a timeline; its style is the theme's section style. */
public class TimelineState extends ColorState {
    public TimelineStyleBase getThemeRegistry() {
        return Platform.getSectionStyle();
    }
}
