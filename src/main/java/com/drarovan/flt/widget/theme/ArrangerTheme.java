/*
 * Supplies the arranger's track header theme from one shared default; each instance owns its own
 * lanes theme, and the header background is the inherited widget background.
 */
package com.drarovan.flt.widget.theme;

/**
 * The theme of the arranger's track headers: a widget theme with the style of the automation lanes
 * and the background of a track's header.
 */
public class ArrangerTheme extends WidgetTheme {
    private static final ArrangerTheme DEFAULT = new ArrangerTheme();
    private final AutomationLanesTheme automationLanesTheme = new AutomationLanesTheme();

    /**
     * Every caller gets this same instance.
     */
    public static ArrangerTheme getDefault() {
        return DEFAULT;
    }

    public AutomationLanesTheme getAutomationLanesTheme() {
        return automationLanesTheme;
    }

    /** A track's header is drawn on the theme's background. */
    public unnamed.Fill getTrackHeaderBackground() {
        return getBackground();
    }
}
