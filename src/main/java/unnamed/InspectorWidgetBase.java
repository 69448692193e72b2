/*
 * Keeps an inspector widget's section state and label, given together by bindSection, and one
 * content widget, which setContent swaps in the panel. getModel returns the label and getContext
 * returns the state. Both are null until bindSection runs, so it must come before the content is
 * built from them. Border styles are found by name and each makes a Border whose rounding depends
 * on which sides are joined.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import java.util.EnumSet;
import java.util.Set;

/**
 * Base of the inspector's widgets: holds the section state and label the widget is bound to, its
 * one content widget, and the palette and border styles the inspector draws its sections with.
 */
public abstract class InspectorWidgetBase extends Panel {
    /**
     * One palette and one set of border styles are built when the class loads, and every widget
     * returns the same two instances.
     */
    private static final SectionPalette PALETTE = new SectionPalette();
    private static final BorderStyles BORDER_STYLES = new BorderStyles();
    private SectionState state;
    private SectionLabel model;
    private ContentWidget content;

    /** Marks the widget set up; called once before the section is built. */
    protected void initializeWidget() {
        setInitialized(true);
    }

    /**
     * Stores both values as given, and a later call replaces them. Nothing here checks for null.
     */
    protected void bindSection(SectionState state, SectionLabel label) {
        this.state = state;
        this.model = label;
    }

    /** The model of the section: its title and its drag actions. */
    public InspectorModel getModel() {
        // Returns the label passed to bindSection, or null before bindSection has run.
        return model;
    }

    /** The state the section shows, handed on to the content the section builds. */
    protected Object getContext() {
        return state;
    }

    /** Replaces the widget's content. */
    protected void setContent(ContentWidget content) {
        // The old content is removed only when it is a Widget, so the null content of the first
        // call skips the removal.
        if (this.content instanceof Widget) {
            remove((Widget) this.content);
        }
        this.content = content;
        // The new content is cast to Widget before it is added, so it must be one.
        add((Widget) content);
    }

    public ContentWidget getContent() {
        return content;
    }

    public SectionPalette getPalette() {
        return PALETTE;
    }

    public BorderStyles getBorderStyles() {
        return BORDER_STYLES;
    }

    public StyleSheet getStyleSheet() {
        return com.drarovan.flt.widget.theme.InspectorTheme.getDefault();
    }

    /** The theme colours of a section and of the groups in it. */
    public static class SectionPalette {
        private final ThemeColor sectionBackground = new ThemeColor("Inspector Section Background");
        private final ThemeColor groupBackground = new ThemeColor("Inspector Group Background");

        public ThemeColor getSectionBackground() {
            return sectionBackground;
        }

        public ThemeColor getGroupBackground() {
            return groupBackground;
        }
    }

    /** The border styles by name; "Default" is the plain one. */
    public static class BorderStyles {
        private final java.util.Map<String, BorderStyle> styles = new java.util.HashMap<>();

        BorderStyles() {
            // Only these two names exist, and any other name makes named throw.
            styles.put("Default", new BorderStyle(1, 3));
            styles.put("Inspector Section", new BorderStyle(1, 4));
        }

        public BorderStyle defaultStyle() {
            return named("Default");
        }

        public BorderStyle named(String name) {
            BorderStyle style = styles.get(name);
            if (style == null) {
                throw new IllegalArgumentException("No border style " + name);
            }
            return style;
        }
    }

    /** A border's width and corner radius; the sides joined to a neighbour get no rounding. */
    public static class BorderStyle {
        private final double width;
        private final double radius;

        BorderStyle(double width, double radius) {
            this.width = width;
            this.radius = radius;
        }

        public Border forAllSides() {
            return forSides(EnumSet.noneOf(Side.class));
        }

        public Border forSides(Set<Side> joinedSides) {
            // Any joined side drops the rounding of the whole border, not only that side. With the
            // "Inspector Section" style, forAllSides gives width 1 and radius 4, and forSides of
            // the top alone gives width 1 and radius 0.
            return new Border(width, joinedSides.isEmpty() ? radius : 0);
        }
    }
}
