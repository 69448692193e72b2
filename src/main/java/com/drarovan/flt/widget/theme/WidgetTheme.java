package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyles;
import unnamed.Color;
import unnamed.Font;
import unnamed.Paint;
import unnamed.PanelStyle;
import unnamed.TextStyles;

/** A widget theme: its panel, automation and button styles, and the theme of track widgets. */
public class WidgetTheme implements unnamed.ThemeBase, unnamed.WidgetView, AutomationControlTheme {
    private static final WidgetTheme DEFAULT = new ThemedWidgetView();

    private final PanelStyle panelStyle = new PanelStyle();
    private final PanelStyle automationStyle = new PanelStyle();
    private final unnamed.LabelStyle labelStyle = new unnamed.LabelStyle();
    private final unnamed.InputStyles inputStyles = new unnamed.InputStyles();
    private final ButtonStyles buttonStyles = new ButtonStyles();
    private WidgetTheme trackTheme;
    private final TextStyles styles = new TextStyles();
    private final Fonts fonts = new Fonts();
    private final Colors colors = new Colors();
    private final SliderStyles sliderStyles = new SliderStyles();
    private final unnamed.PanelStyles panelStyles = new unnamed.PanelStyles();
    private final ButtonStyles toggleButtonStyles = new ButtonStyles();
    {
        toggleButtonStyles.put("Default", new unnamed.ToggleButtonStyle());
    }
    private final IconColors iconColors = new IconColors();
    private final ThemeIcons icons = new ThemeIcons();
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

    public ButtonStyles getButtonStyles() {
        return buttonStyles;
    }

    /** The theme of track widgets: this theme (nothing sets another). */
    public WidgetTheme getTrackTheme() {
        return trackTheme != null ? trackTheme : this;
    }

    /** The theme's named styles. */
    public TextStyles getStyles() {
        return styles;
    }

    public TextStyles getTextStyles() {
        return styles;
    }

    /** The theme's sizes: the widths of its borders. */
    public Borders getSizes() {
        return getBorders();
    }

    public Fonts getFonts() {
        return fonts;
    }

    public Colors getColors() {
        return colors;
    }

    public SliderStyles getSliderStyles() {
        return sliderStyles;
    }

    public unnamed.PanelStyles getPanelStyles() {
        return panelStyles;
    }

    public ButtonStyles getToggleButtonStyles() {
        return toggleButtonStyles;
    }

    /** The fill of the theme's background: the background panels are drawn on. */
    public unnamed.Fill getBackground() {
        return new unnamed.Fill(panelBackground());
    }

    /** The background panels are drawn on. */
    public Paint panelBackground() {
        return colors.getSurfaceColors().getBackground();
    }

    /** The colour of dimmed icons: that of less prominent text. */
    public Color getDimColor() {
        return colors.getSecondaryTextColor();
    }

    public IconColors getIconColors() {
        return iconColors;
    }

    public ThemeIcons getIcons() {
        return icons;
    }

    public Borders getBorders() {
        return borders;
    }

    /** The theme's borders: that of panels and a thin one. */
    public static class Borders {
        private final PanelBorder panelBorder = new PanelBorder(1, 3);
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
            return new unnamed.Border(width, joinedSides.isEmpty() ? radius : 0);
        }
    }

    /** The theme's paint of that name: a theme colour, looked up when drawn. */
    private final TimeInputStyles timeInputStyles = new TimeInputStyles();
    private final java.util.Map<String, unnamed.ColorScheme> colorSchemes = new java.util.HashMap<>();
    {
        colorSchemes.put("Dark", new unnamed.ColorScheme());
    }

    public TimeInputStyles getTimeInputStyles() {
        return timeInputStyles;
    }

    /** The theme's colour schemes by name; "Dark" is the dark scheme of lists and trees. */
    public java.util.Map<String, unnamed.ColorScheme> getColorSchemes() {
        return colorSchemes;
    }

    /** The text styles of time inputs. */
    public static class TimeInputStyles {
        private final unnamed.TextStyle defaultStyle = new unnamed.TextStyle();

        public unnamed.TextStyle getDefault() {
            return defaultStyle;
        }
    }

    public Paint getPaint(String name) {
        return new unnamed.ThemeColor(name);
    }

    /** The theme's icons, by name. */
    public static class ThemeIcons {
        /** The theme's icon of that name, looked up when drawn. */
        public unnamed.Icon get(String name) {
            return unnamed.Icon.create(name);
        }
    }

    /** The colours of icons: the colour of hint icons. */
    public static class IconColors {
        private final unnamed.ThemeColor hintColor = new unnamed.ThemeColor("Hint Icon");

        public unnamed.ThemeColor getHintColor() {
            return hintColor;
        }
    }

    /** The theme's fonts. */
    public static class Fonts {
        private Font labelFont = new Font("Sans", 11, false);
        private final Font titleFont = new Font("Sans", 13, true);

        public Font getLabelFont() {
            return labelFont;
        }

        public Font getTitleFont() {
            return titleFont;
        }

        /** The font of that name: the label font, in bold for "Bold". */
        public Font fontNamed(String name) {
            return new Font(labelFont.getFamily(), labelFont.getSize(), "Bold".equals(name));
        }

        public Font getBold() {
            return new Font(labelFont.getFamily(), labelFont.getSize(), true);
        }

        /** The label font at a larger size, for the transport panel's position and tempo. */
        public Font getLarge() {
            return new Font(labelFont.getFamily(), labelFont.getSize() + 5, false);
        }

        public Font getMedium() {
            return new Font(labelFont.getFamily(), labelFont.getSize() + 2, false);
        }

        /** The font of that name: the title font for "Title", else as fontNamed. */
        public Font get(String name) {
            return "Title".equals(name) ? titleFont : fontNamed(name);
        }

        public Font getFont(String name) {
            return get(name);
        }
    }

    /** The theme's colours, by the surfaces they paint. */
    public static class Colors {
        private final SurfaceColors surfaceColors = new SurfaceColors();
        private final Color secondaryTextColor = new Color(0.6f, 0.6f, 0.6f, 1f);
        private final Color rowBackground = new Color(0.25f, 0.25f, 0.25f, 1f);

        public SurfaceColors getSurfaceColors() {
            return surfaceColors;
        }

        /** The colour of the lines between rows. */
        public unnamed.ThemeColor getDivider() {
            return colorNamed("Divider");
        }

        public unnamed.ThemeColor get(String name) {
            return colorNamed(name);
        }

        /** The colour of the labels beside controls. */
        public unnamed.ThemeColor getLabelColor() {
            return colorNamed("Label");
        }

        public unnamed.ThemeColor getColor(String name) {
            return colorNamed(name);
        }

        /** The theme's colour of that name, looked up when drawn. */
        public unnamed.ThemeColor colorNamed(String name) {
            return new unnamed.ThemeColor(name);
        }

        /** The background of the rows of a list, a shade lighter than the panel's. */
        public Paint getRowBackground() {
            return rowBackground;
        }

        /** The colour of text that is less prominent, such as the labels of values. */
        public Color getSecondaryTextColor() {
            return secondaryTextColor;
        }
    }

    /** The colours of the surfaces panels are drawn on. */
    public static class SurfaceColors {
        private Paint background = new Color(0.2f, 0.2f, 0.2f, 1f);

        public Paint getBackground() {
            return background;
        }

        public void setBackground(Paint background) {
            this.background = background;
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
