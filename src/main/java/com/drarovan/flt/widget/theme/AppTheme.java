/*
 * Gives the document window's panels one shared theme, built when the class loads; its constructor
 * fills the button, selector and icon style tables by name. Two buttons get the alternate style,
 * two group choosers get a selector style, and the stop icon gets an icon style. The getters
 * return the tables themselves.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyle;
import unnamed.ButtonStyles;
import unnamed.IconStyle;
import unnamed.SelectorStyle;
import unnamed.StyleEntry;

/**
 * The program's theme as the panels of the document window read it (PanelBase.getBaseTheme): the
 * widget theme, with its button styles as style entries, its selector styles and its icon styles,
 * each by name.
 */
public class AppTheme extends WidgetTheme implements unnamed.PanelBase.Theme {
    /**
     * Created once, when the class loads; get always returns this instance.
     */
    private static final AppTheme THEME = new AppTheme();
    private final Styles buttonStyles = new Styles();
    private final unnamed.Theme.Group selectorStyles = new unnamed.Theme.Group();
    private final unnamed.Theme.Group iconStyles = new unnamed.Theme.Group();

    protected AppTheme() {
        buttonStyles.put("Record", ButtonStyle.ALTERNATE);
        buttonStyles.put("Automation override", ButtonStyle.ALTERNATE);
        selectorStyles.put("View Button Group Chooser", new SelectorStyle());
        selectorStyles.put("Rubber Button Group Chooser", new SelectorStyle());
        iconStyles.put("Stop", new IconStyle());
    }

    public static AppTheme get() {
        return THEME;
    }

    @Override
    public Styles getButtonStyles() {
        return buttonStyles;
    }

    public unnamed.Theme.Group getSelectorStyles() {
        return selectorStyles;
    }

    @Override
    public unnamed.Theme.Group getIconStyles() {
        return iconStyles;
    }

    /** The button styles by name, each a style entry; a name the theme has no style for gets the plain button's. */
    public static class Styles extends ButtonStyles {

        @Override
        public StyleEntry get(String name) {
            // The cast to StyleEntry is checked only at run time, so every style this table
            // returns must be a StyleEntry.
            return (StyleEntry) getStyle(name);
        }
    }
}
