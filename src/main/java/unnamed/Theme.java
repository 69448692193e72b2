/*
 * Builds a theme's style groups, fonts, colours and icon lookups as fields, fills the named styles
 * in the initializer blocks and the constructor, and hands them out through getters. Java runs the
 * field initializers and both initializer blocks in textual order after super(name) and before the
 * rest of the constructor body, so every group exists before the constructor puts styles into it.
 * ThemeContext.addTheme gives the theme its context, and register links each ContextHolder part
 * back to the theme. Colours and icons are not stored: each lookup makes a new ThemeColor or calls
 * Icon.create by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A theme: a named set of style groups, registered with the theme context and set up once it is
 * added there. Each group holds its styles by name. It gives widgets their fonts, colours, text,
 * button and toggle button styles, icons and icon colours.
 */
public class Theme extends ContextHolder {
    private final ButtonStyles buttonStyles = new ButtonStyles();
    private final Group tabStyles = new Group();
    private final Group headerStyles = new Group();
    private final Group labelStyles = new Group();
    private final Group iconStyles = new Group();
    private final Group styles = new Group();
    private final TextColors textColors = new TextColors();
    /**
     * Starts as Color.DEFAULT; setBackground takes only a Color, though getBackground hands it out
     * as a Paint.
     */
    private Color background = Color.DEFAULT;
    /**
     * Null until ThemeContext.addTheme calls setThemeContext.
     */
    private ThemeContext themeContext;
    /**
     * Null unless setParent is called.
     */
    private Theme parent;
    private final TextStyles textStyles = new TextStyles();
    private final Fonts fonts = new Fonts();
    private final Colors colors = new Colors();
    private final ButtonStyles toggleButtonStyles = new ButtonStyles();
    {
        // Runs before the constructor body, so the toggle button group already holds its "Default"
        // style when the theme is built.
        toggleButtonStyles.put("Default", new ToggleButtonStyle());
    }
    private final IconColors iconColors = new IconColors();
    private final ThemeIcons icons = new ThemeIcons();
    private final TimeInputStyles timeInputStyles = new TimeInputStyles();
    private final Map<String, ColorScheme> colorSchemes = new HashMap<>();
    {
        // The one scheme every theme starts with; getColorSchemes returns this map itself, so
        // callers may add more.
        colorSchemes.put("Dark", new ColorScheme());
    }

    public Theme() {
        // Delegates with the name "theme", so all the set-up in the other constructor runs too.
        this("theme");
    }

    public Theme(String name) {
        super(name);
        styles.put("Default", this);
        // The named styles that the panels look up in the theme's groups.
        labelStyles.put("Primary", new LabelStyle());
        labelStyles.put("Secondary", new LabelStyle());
        styles.put("Borderless", new LabelStyle());
        headerStyles.put("Default", new LabelStyle());
        tabStyles.put("Borderless", new TabStyle());
        buttonStyles.put("Icon button", new IconStyle());
        // A shared ButtonStyle constant rather than a new object, so every theme's "Large Icon
        // button" is the same instance.
        buttonStyles.put("Large Icon button", ButtonStyle.BORDERLESS_BUTTON);
    }

    /**
     * The theme the start installed ("float_widget_theme"), which widgets with no theme of their own
     * read; before the start, the default widget theme.
     */
    public static Theme getInstalled() {
        return com.drarovan.flt.widget.theme.Platform.isCreated() ? com.drarovan.flt.widget.theme.Platform.getInstance()
                : com.drarovan.flt.widget.theme.WidgetTheme.getDefault();
    }

    /** Registers a style group of the theme; the group knows its theme from then on. */
    @Override
    public void register(Object part) {
        // The superclass registers the part first; the theme link is then set only on parts that
        // are ContextHolders.
        super.register(part);
        if (part instanceof ContextHolder) {
            ((ContextHolder) part).theme = this;
        }
    }

    /** The styles of the theme; its default style is the theme itself. */
    public Group getStyles() {
        return styles;
    }

    /**
     * Sets up the theme once it is added to its context, from any package.
     */
    @Override
    public void initialize() {
        super.initialize();
    }

    /** The context the theme was added to, where it finds its parent. */
    public ThemeContext getThemeContext() {
        return themeContext;
    }

    void setThemeContext(ThemeContext themeContext) {
        // Package-private, so only code in this package, such as ThemeContext.addTheme, sets it.
        this.themeContext = themeContext;
    }

    /** The theme set as this one's parent; no style lookup falls back to it. */
    public Theme getParent() {
        return parent;
    }

    public void setParent(Theme parent) {
        this.parent = parent;
    }

    public Paint getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    public ButtonStyles getButtonStyles() {
        return buttonStyles;
    }

    public Group getTabStyles() {
        return tabStyles;
    }

    public Group getHeaderStyles() {
        return headerStyles;
    }

    public Group getLabelStyles() {
        return labelStyles;
    }

    public Group getIconStyles() {
        return iconStyles;
    }

    public TextColors getTextColors() {
        return textColors;
    }

    public TextStyles getTextStyles() {
        return textStyles;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public Colors getColors() {
        return colors;
    }

    public ButtonStyles getToggleButtonStyles() {
        return toggleButtonStyles;
    }

    /** The colour of dimmed icons: that of less prominent text. */
    public Color getDimColor() {
        // Returns the fixed secondary text colour of Colors, the same object on every call.
        return colors.getSecondaryTextColor();
    }

    public IconColors getIconColors() {
        return iconColors;
    }

    public ThemeIcons getIcons() {
        return icons;
    }

    public TimeInputStyles getTimeInputStyles() {
        return timeInputStyles;
    }

    /** The theme's colour schemes by name; "Dark" is the dark scheme of lists and trees. */
    public Map<String, ColorScheme> getColorSchemes() {
        return colorSchemes;
    }

    /** The theme's paint of that name: a theme colour, looked up when drawn. */
    public Paint getPaint(String name) {
        // Makes a new ThemeColor on every call; nothing is kept per name.
        return new ThemeColor(name);
    }

    /** The text styles of time inputs. */
    public static class TimeInputStyles {
        /**
         * Made once per TimeInputStyles, so getDefault returns the same mutable style each time.
         */
        private final TextStyle defaultStyle = new TextStyle();

        public TextStyle getDefault() {
            return defaultStyle;
        }
    }

    /** The theme's icons, by name. */
    public static class ThemeIcons {
        /** The theme's icon of that name, looked up when drawn. */
        public Icon get(String name) {
            // Passes the name on unchanged; the theme stores no icons itself.
            return Icon.create(name);
        }
    }

    /** The colours of icons: the colour of hint icons. */
    public static class IconColors {
        /**
         * Made once, so getHintColor returns the same object on every call, unlike the colour
         * lookups of Colors.
         */
        private final ThemeColor hintColor = new ThemeColor("Hint Icon");

        public ThemeColor getHintColor() {
            return hintColor;
        }
    }

    /** The theme's fonts. */
    public static class Fonts {
        /**
         * The base of the derived fonts below: they copy its family and size and choose only
         * boldness and a size offset.
         */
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
            // Any name but "Bold", null included, gives the plain label font; each call builds a
            // new Font.
            return new Font(labelFont.getFamily(), labelFont.getSize(), "Bold".equals(name));
        }

        public Font getBold() {
            return new Font(labelFont.getFamily(), labelFont.getSize(), true);
        }

        /** The label font at a larger size, for the transport panel's position and tempo. */
        public Font getLarge() {
            // With the label size of 11 this gives 16, and getMedium gives 13.
            return new Font(labelFont.getFamily(), labelFont.getSize() + 5, false);
        }

        public Font getMedium() {
            return new Font(labelFont.getFamily(), labelFont.getSize() + 2, false);
        }

        /** The font of that name: the title font for "Title", else as fontNamed. */
        public Font get(String name) {
            // Only "Title" returns the shared title font; every other name, null included, builds
            // a new font through fontNamed.
            return "Title".equals(name) ? titleFont : fontNamed(name);
        }

        public Font getFont(String name) {
            return get(name);
        }
    }

    /** The theme's colours, by the surfaces they paint. */
    public static class Colors {
        /**
         * These colours are fixed at construction, so their getters return the same objects on
         * every call.
         */
        private final SurfaceColors surfaceColors = new SurfaceColors();
        private final Color secondaryTextColor = new Color(0.6f, 0.6f, 0.6f, 1f);
        private final Color rowBackground = new Color(0.25f, 0.25f, 0.25f, 1f);

        public SurfaceColors getSurfaceColors() {
            return surfaceColors;
        }

        /** The colour of the lines between rows. */
        public ThemeColor getDivider() {
            return colorNamed("Divider");
        }

        public ThemeColor get(String name) {
            return colorNamed(name);
        }

        /** The colour of the labels beside controls. */
        public ThemeColor getLabelColor() {
            return colorNamed("Label");
        }

        public ThemeColor getColor(String name) {
            return colorNamed(name);
        }

        /** The theme's colour of that name, looked up when drawn. */
        public ThemeColor colorNamed(String name) {
            // Every named-colour getter here goes through this, so each call builds a new
            // ThemeColor.
            return new ThemeColor(name);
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
        /**
         * Replaceable by setBackground with any Paint, unlike the fixed colours of Colors.
         */
        private Paint background = new Color(0.2f, 0.2f, 0.2f, 1f);

        public Paint getBackground() {
            return background;
        }

        public void setBackground(Paint background) {
            this.background = background;
        }
    }

    /** The theme's colours of text, by the role of the text. */
    public static class TextColors {
        /**
         * Made once, so getHeader returns the same ThemeColor every time.
         */
        private final ThemeColor header = new ThemeColor("Header Text");

        public ThemeColor getHeader() {
            return header;
        }
    }

    /**
     * A group of styles of one kind, by name; the default, primary, secondary and stop styles are
     * the ones of those names.
     */
    public static class Group {
        /**
         * A HashMap: names match exactly, a later put under the same name replaces the earlier
         * style, and an absent name gives null.
         */
        private final Map<String, Object> styles = new HashMap<>();

        public Object get(String name) {
            return styles.get(name);
        }

        public void put(String name, Object style) {
            styles.put(name, style);
        }

        /**
         * byName, find and get all perform the same lookup.
         */
        public Object byName(String name) {
            return get(name);
        }

        public Object find(String name) {
            return get(name);
        }

        public Object getDefault() {
            // getDefault and getDefaultStyle both read the entry named "Default", null if none was
            // put.
            return get("Default");
        }

        public Object getDefaultStyle() {
            return getDefault();
        }

        public Object getPrimary() {
            return get("Primary");
        }

        public Object getSecondary() {
            return get("Secondary");
        }

        public Object getStop() {
            return get("Stop");
        }

        /** The colour frames are drawn in; null where the theme names none. */
        public Object getBorderColor() {
            return get("Border");
        }
    }
}
