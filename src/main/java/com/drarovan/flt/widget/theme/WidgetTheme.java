/*
 * Bundles the style objects a widget theme hands out: panel, automation and label styles, input
 * and panel style groups, slider looks and borders. Each is created once per theme instance and
 * returned by its getter. One shared default instance is reached through getDefault. The nested
 * Borders, PanelBorder and SliderStyles classes fix the border widths, corner radius and slider
 * track thicknesses. PanelBorder squares its corners as soon as any side is joined.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyles;
import unnamed.Paint;
import unnamed.PanelStyle;

/**
 * A widget theme: a theme with its panel, automation and label styles, and the theme of track
 * widgets. The installed theme (Platform) is none: the automation panel reads getPanelStyle off a
 * widget theme, where Platform has its static getPanelStyle and getLabelStyle.
 */
public class WidgetTheme extends unnamed.Theme implements unnamed.ThemeBase, unnamed.WidgetView, AutomationControlTheme {
    /**
     * Built once when the class loads, as a ThemedWidgetView. getDefault always returns this same
     * object.
     */
    private static final WidgetTheme DEFAULT = new ThemedWidgetView();

    private final PanelStyle panelStyle = new PanelStyle();
    /**
     * A separate PanelStyle instance from panelStyle, so the two getters never return the same
     * object.
     */
    private final PanelStyle automationStyle = new PanelStyle();
    private final unnamed.LabelStyle labelStyle = new unnamed.LabelStyle();
    private final unnamed.InputStyles inputStyles = new unnamed.InputStyles();
    /**
     * Nothing in the class assigns this field, so getTrackTheme falls back to the theme itself.
     */
    private WidgetTheme trackTheme;
    private final SliderStyles sliderStyles = new SliderStyles();
    private final unnamed.PanelStyles panelStyles = new unnamed.PanelStyles();
    private final Borders borders = new Borders();

    public static WidgetTheme getDefault() {
        return DEFAULT;
    }

    public PanelStyle getPanelStyle() {
        return panelStyle;
    }

    public PanelStyle getAutomationStyle() {
        return automationStyle;
    }

    /** The style of the labels of panels. */
    public unnamed.LabelStyle getLabelStyle() {
        return labelStyle;
    }

    public unnamed.InputStyles getInputStyles() {
        return inputStyles;
    }

    /** The set of the theme's styles by name: its button styles. */
    public ButtonStyles getThemeSet() {
        return getButtonStyles();
    }

    /** The theme of track widgets: this theme (nothing sets another). */
    public WidgetTheme getTrackTheme() {
        // Callers never get null here: while trackTheme is null, the theme answers for its own
        // track widgets.
        return trackTheme != null ? trackTheme : this;
    }

    /** The theme's sizes: the widths of its borders. */
    public Borders getSizes() {
        // Returns the very Borders object getBorders returns, so both names share one set of
        // widths.
        return getBorders();
    }

    public SliderStyles getSliderStyles() {
        return sliderStyles;
    }

    public unnamed.PanelStyles getPanelStyles() {
        return panelStyles;
    }

    /** The fill of the theme's background: the background panels are drawn on. */
    @Override
    public unnamed.Fill getBackground() {
        // A new Fill is built around the panel background on every call.
        return new unnamed.Fill(panelBackground());
    }

    /** The background panels are drawn on. */
    public Paint panelBackground() {
        return getColors().getSurfaceColors().getBackground();
    }

    public Borders getBorders() {
        return borders;
    }

    /** The theme's borders: that of panels and a thin one. */
    public static class Borders {
        /**
         * Width 1 and corner radius 3. getRounded and create build their borders from these two
         * numbers.
         */
        private final PanelBorder panelBorder = new PanelBorder(1, 3);
        /**
         * Width 1 and radius 0, going by the width-then-radius order PanelBorder.create passes to
         * Border. thin() and getFlat() both return this object.
         */
        private final unnamed.Border thin = new unnamed.Border(1, 0);

        public PanelBorder getPanelBorder() {
            return panelBorder;
        }

        public unnamed.Border thin() {
            return thin;
        }

        public unnamed.Border getFlat() {
            return thin;
        }

        /** The panel border with all its corners round. */
        public unnamed.Border getRounded() {
            // No joined sides, so the result keeps radius 3: Border(1, 3).
            return panelBorder.create(java.util.Collections.emptySet());
        }
    }

    /** The border of panels: round corners, square ones once a side is joined to a neighbour. */
    public static class PanelBorder {
        private final double width;
        private final double radius;

        PanelBorder(double width, double radius) {
            this.width = width;
            this.radius = radius;
        }

        public unnamed.Border create(java.util.Set<com.drarovan.base.geom.Side> joinedSides) {
            // Any joined side at all squares every corner. With no sides joined the result is
            // Border(1, 3); with one side joined it is Border(1, 0).
            return new unnamed.Border(width, joinedSides.isEmpty() ? radius : 0);
        }
    }

    /** The looks of a slider: the thickness of its track. */
    public static class SliderStyle {
        private final double trackThickness;

        SliderStyle(double trackThickness) {
            this.trackThickness = trackThickness;
        }
    }

    /** The theme's slider looks: a compact one for dense panels and a wide one. */
    public static class SliderStyles {
        /**
         * Track thickness 4 for compact and 8 for wide. compact() and getCompact() return the same
         * instance.
         */
        private final SliderStyle compact = new SliderStyle(4);
        private final SliderStyle wide = new SliderStyle(8);

        public SliderStyle compact() {
            return compact;
        }

        public SliderStyle getCompact() {
            return compact;
        }

        public SliderStyle wide() {
            return wide;
        }
    }
}
