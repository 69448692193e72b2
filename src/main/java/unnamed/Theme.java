package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A theme: a named set of style groups, registered with the theme context and set up once it is
 * added there. Each group holds its styles by name.
 */
public class Theme extends ContextHolder {
    private final Group buttonStyles = new Group();
    private final Group tabStyles = new Group();
    private final Group headerStyles = new Group();
    private final Group labelStyles = new Group();
    private final Group iconStyles = new Group();
    private final Group styles = new Group();
    private final TextColors textColors = new TextColors();
    private Color background = Color.DEFAULT;
    private ThemeContext themeContext;
    private Theme parent;

    public Theme() {
        this("theme");
    }

    public Theme(String name) {
        super(name);
        styles.put("Default", this);
        // The named styles that the panels look up in the theme's groups.
        labelStyles.put("Primary", new LabelStyle());
        labelStyles.put("Secondary", new LabelStyle());
        headerStyles.put("Default", new LabelStyle());
        tabStyles.put("Borderless", new TabStyle());
        buttonStyles.put("Icon button", new IconStyle());
        buttonStyles.put("Large Icon button", ButtonStyle.BORDERLESS_BUTTON);
    }

    /** Registers a style group of the theme; the group knows its theme from then on. */
    @Override
    public void register(Object part) {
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
        this.themeContext = themeContext;
    }

    /** The theme set as this one's parent; no style lookup falls back to it. */
    public Theme getParent() {
        return parent;
    }

    public void setParent(Theme parent) {
        this.parent = parent;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    public Group getButtonStyles() {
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

    /** The theme's colours of text, by the role of the text. */
    public static class TextColors {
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
        private final Map<String, Object> styles = new HashMap<>();

        public Object get(String name) {
            return styles.get(name);
        }

        public void put(String name, Object style) {
            styles.put(name, style);
        }

        public Object byName(String name) {
            return get(name);
        }

        public Object find(String name) {
            return get(name);
        }

        public Object getDefault() {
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
