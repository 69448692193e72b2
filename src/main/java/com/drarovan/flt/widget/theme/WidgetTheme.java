package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyles;
import unnamed.PanelStyle;

/** A widget theme: its panel, automation and button styles, and the theme of track widgets. */
public class WidgetTheme {
    private static final WidgetTheme DEFAULT = new WidgetTheme();

    private final PanelStyle panelStyle = new PanelStyle();
    private final PanelStyle automationStyle = new PanelStyle();
    private final ButtonStyles buttonStyles = new ButtonStyles();
    private WidgetTheme trackTheme;

    public static WidgetTheme getDefault() {
        return DEFAULT;
    }

    public PanelStyle getPanelStyle() {
        return panelStyle;
    }

    public PanelStyle getAutomationStyle() {
        return automationStyle;
    }

    public ButtonStyles getButtonStyles() {
        return buttonStyles;
    }

    /** The theme of track widgets; this theme until one is set. */
    public WidgetTheme getTrackTheme() {
        return trackTheme != null ? trackTheme : this;
    }

    public void setTrackTheme(WidgetTheme trackTheme) {
        this.trackTheme = trackTheme;
    }
}
