/*
 * Maps colour roles to named theme colours through colorNamed, using "Text", "Error", "Warning"
 * and "List Background". Radio buttons get the standard button style rather than a style of their
 * own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyle;
import unnamed.StyleRef;
import unnamed.ThemeColor;

/** The colours of the program theme by their roles, each the theme's colour of that name. */
public class ThemeColors extends WidgetTheme.Colors {

    public ThemeColor getTextColor() {
        return colorNamed("Text");
    }

    public ThemeColor getErrorColor() {
        return colorNamed("Error");
    }

    public ThemeColor getWarningColor() {
        return colorNamed("Warning");
    }

    public ThemeColor getListBackgroundColor() {
        return colorNamed("List Background");
    }

    /** Radio buttons are drawn as ordinary buttons. */
    public StyleRef getRadioButtonStyle() {
        return ButtonStyle.standard();
    }
}
