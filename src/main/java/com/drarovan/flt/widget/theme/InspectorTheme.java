/*
 * Gathers the inspector's colours, fonts and slider styles behind one shared default instance. The
 * fonts and slider styles come from WidgetTheme's default, so that default must be available when
 * this class first loads and builds DEFAULT.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.Font;
import unnamed.StyleSheet;

/** The style sheet of the inspector: its text colour, fonts and slider styles. */
public class InspectorTheme extends StyleSheet {
    private static final InspectorTheme DEFAULT = new InspectorTheme();
    private final Colors colors = new Colors();
    private final Fonts fonts = new Fonts();
    /**
     * Read once, at construction. Later changes to WidgetTheme's slider styles don't reach the
     * stored compact style.
     */
    private final Styles sliderStyles = new Styles(WidgetTheme.getDefault().getSliderStyles().compact());

    public static InspectorTheme getDefault() {
        return DEFAULT;
    }

    public Colors getColors() {
        return colors;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public Styles getSliderStyles() {
        return sliderStyles;
    }

    public static class Colors extends unnamed.Theme.Colors {
        public Color getTextColor() {
            // Read from the palette on every call, so a palette change shows at once.
            return unnamed.Palette.getTextColor();
        }
    }

    public static class Fonts extends unnamed.Theme.Fonts {
        private final java.util.Map<String, Font> fonts = new java.util.HashMap<>();

        /** The font of that name, made once. */
        public Font get(String name) {
            // The first call for a name asks WidgetTheme's default fonts and caches the result. A
            // null result is not cached, so that name is looked up again on the next call.
            return fonts.computeIfAbsent(name, WidgetTheme.getDefault().getFonts()::get);
        }
    }

    /** A group of styles with a compact one. */
    public static class Styles extends Group {
        private final Object compact;

        Styles(Object compact) {
            this.compact = compact;
        }

        public Object getCompact() {
            return compact;
        }
    }
}
