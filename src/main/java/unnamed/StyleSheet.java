/*
 * Holds one fixed set of theme styles. Each is built once along with the sheet and handed out by
 * its getter, so repeated calls return the same objects. A single default sheet is built
 * statically. The panel background and the link style come from shared defaults outside the sheet,
 * and lookups by name go through the inherited style map.
 */
package unnamed;

/** The styles of a theme, looked up by kind and name. */
public class StyleSheet extends Theme {
    /**
     * Built when the class is initialised; getDefault always returns this same instance.
     */
    private static final StyleSheet DEFAULT = new StyleSheet();
    private final InspectorStyle inspector = new InspectorStyle();
    private final ViewStyle listStyle = new ViewStyle("list");
    private final com.drarovan.flt.widget.theme.WidgetTheme.Borders borders = new com.drarovan.flt.widget.theme.WidgetTheme.Borders();
    private final PanelStyle panelStyle = new PanelStyle();
    private final Style headerStyle = new Style("header");
    private final Group selectorStyles = new Group();
    private final Group iconButtonStyles = new Group();
    private final Group chooserStyles = new Group();
    private final Group titleStyles = new Group();
    private final Group checkBoxStyles = new Group();
    private final Group numberFieldStyles = new Group();

    public static StyleSheet getDefault() {
        return DEFAULT;
    }

    /** The theme colour that a panel is drawn on. */
    public ThemeColor getPanelBackground() {
        // Read from the default palette on every call rather than held by the sheet.
        return Palette.getDefault().getPanelBackground();
    }

    public InspectorStyle inspector() {
        return inspector;
    }

    /**
     * Returns the same object as inspector(); both names reach one InspectorStyle.
     */
    public InspectorStyle getInspector() {
        return inspector;
    }

    public Group getSelectorStyles() {
        return selectorStyles;
    }

    public Group getIconButtonStyles() {
        return iconButtonStyles;
    }

    public Group getChooserStyles() {
        return chooserStyles;
    }

    public Group getTitleStyles() {
        return titleStyles;
    }

    public Group getCheckBoxStyles() {
        return checkBoxStyles;
    }

    public Group getNumberFieldStyles() {
        return numberFieldStyles;
    }

    /** The default style of the number fields. */
    public Object getNumberFieldAppearance() {
        // Returns whatever the number field group's getDefault gives.
        return numberFieldStyles.getDefault();
    }

    /** The style of the name, of any kind. */
    public Object get(String name) {
        // Looks the name up in the theme's getStyles(), not in the fields of this sheet.
        return getStyles().get(name);
    }

    /** The style of a header, such as that of a detail editor's clip mode toggle. */
    public Style getHeaderStyle() {
        return headerStyle;
    }

    public PanelStyle getPanelStyle() {
        return panelStyle;
    }

    public com.drarovan.flt.widget.theme.WidgetTheme.Borders getBorders() {
        return borders;
    }

    /** The style of the scroll views that show lists. */
    public ViewStyle listStyle() {
        return listStyle;
    }

    /** The style of a button that looks like a link: no border, only its text. */
    public ButtonStyle linkStyle() {
        // Returns a shared constant, so every sheet hands out the same object.
        return ButtonStyle.BORDERLESS_BUTTON;
    }

    /** The measures of the inspector's panels. */
    public static class InspectorStyle {
        /**
         * Starts at 4 and has no setter, so every inspector style reports 4.
         */
        private long headerInsets = 4;
        /**
         * Made from a new Borders instance, not from the sheet's own borders field.
         */
        private final Border border = new com.drarovan.flt.widget.theme.WidgetTheme.Borders().thin();

        /** The inset, in pixels, of a section's header panel. */
        public long headerInsets() {
            return headerInsets;
        }

        /** The border around the inspector's boxed controls. */
        public Border getBorder() {
            return border;
        }
    }
}
