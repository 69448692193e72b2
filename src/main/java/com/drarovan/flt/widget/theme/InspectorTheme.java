package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.Font;
import unnamed.StyleSheet;

/** The style sheet of the inspector: its text colour, fonts, text, slider and button styles. */
public class InspectorTheme extends StyleSheet {
    private static final InspectorTheme DEFAULT = new InspectorTheme();
    private final Colors colors = new Colors();
    private final Fonts fonts = new Fonts();
    private final Styles textStyles = new Styles(unnamed.TextStyle.defaultStyle(), null);
    private final Styles sliderStyles = new Styles(null, WidgetTheme.getDefault().getSliderStyles().compact());
    private final Styles buttonStyles = new Styles(null, unnamed.ButtonStyle.BUTTON);

    public static InspectorTheme getDefault() {
        return DEFAULT;
    }

    public Colors getColors() {
        return colors;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public Styles getTextStyles() {
        return textStyles;
    }

    public Styles getSliderStyles() {
        return sliderStyles;
    }

    @Override
    public Styles getButtonStyles() {
        return buttonStyles;
    }

    public static class Colors {
        public Color getTextColor() {
            return unnamed.Palette.getTextColor();
        }
    }

    public static class Fonts {
        private final java.util.Map<String, Font> fonts = new java.util.HashMap<>();

        /** The font of that name, made once. */
        public Font get(String name) {
            return fonts.computeIfAbsent(name, WidgetTheme.getDefault().getFonts()::get);
        }
    }

    /** A group of styles: the default one and the compact (small) one. */
    public static class Styles extends Group {
        private final Object compact;

        Styles(Object defaultStyle, Object compact) {
            if (defaultStyle != null) {
                put("Default", defaultStyle);
            }
            this.compact = compact;
        }

        public Object getCompact() {
            return compact;
        }

        public Object getSmall() {
            return compact;
        }
    }
}
