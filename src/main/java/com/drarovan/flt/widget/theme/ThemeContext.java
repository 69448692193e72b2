/*
 * Holds the text colour and label style that themed widgets show. Each starts from a default made
 * when the context is built and can be replaced through its setter. The setters store whatever
 * they are given, with no check and no notification.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.LabelStyle;

/**
 * The theme package names the theme context here; it is the program's one. It also gives the
 * colour and style of the text that themed widgets show.
 */
public class ThemeContext extends unnamed.ThemeContext {
    private Color textColor = new Color(0.8f, 0.8f, 0.8f, 1f);
    private LabelStyle labelStyle = new LabelStyle();

    public Color getTextColor() {
        return textColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public LabelStyle getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(LabelStyle labelStyle) {
        this.labelStyle = labelStyle;
    }
}
