/*
 * Keeps one process-wide theme, reached through getInstance. It holds colours by role, a colour
 * map filled on demand, a title text style and a command category map that starts out holding the
 * "View" category.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommandCategory;
import unnamed.TextStyle;
import unnamed.ThemeColor;

/**
 * The widget theme of the program: its named colours, its colours by role and the style of titles.
 */
public class Theme extends WidgetTheme implements unnamed.StyleProvider {
    private static final Theme INSTANCE = new Theme();

    private final Map<String, ThemeColor> colors = new HashMap<>();
    private final ThemeColors themeColors = new ThemeColors();
    private final TextStyle titleStyle = new TextStyle();
    private final Map<String, CommandCategory> commandCategories = new HashMap<>();
    {
        // Runs after the field above is set, because field initializers and instance initializers
        // run in written order; placed above that field, it would find the map still null.
        commandCategories.put("View", new CommandCategory("View"));
    }

    public static Theme getInstance() {
        return INSTANCE;
    }

    @Override
    public ThemeColors getColors() {
        return themeColors;
    }

    /** The colour of text: the theme's colour named "Text". */
    public ThemeColor getTextColor() {
        // Creates the colour named "Text" in this theme's own map on the first call and returns
        // that same object afterwards.
        return colors.computeIfAbsent("Text", ThemeColor::new);
    }

    public TextStyle getTitleStyle() {
        return titleStyle;
    }

    /** The categories of commands by name: the views' commands are under "View". */
    public Map<String, CommandCategory> getCommandCategories() {
        // Returns the live map, so entries that callers add or remove change the theme's
        // categories.
        return commandCategories;
    }

    public unnamed.Palette getPalette() {
        return unnamed.Palette.getDefault();
    }
}
