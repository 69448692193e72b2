/*
 * Bundles the styling helpers of one context: metrics, fonts, colours and cursor controllers, each
 * created once with the context and returned as the same object every time. getTheme and getColors
 * share one Colors, and Colors.getPanelColors returns itself, so all three name the same colours.
 * The style sheet is not kept here.
 */
package unnamed;

/** What the widgets of an inspector panel are styled with: the program's style sheet, fonts, sizes and colours. */
public class UiContext {
    private final UiMetrics metrics = new UiMetrics();
    private final Fonts fonts = new Fonts();
    private final Colors colors = new Colors();
    private final CursorControllers cursorControllers = new CursorControllers();

    /** The fonts of the panels' texts. */
    public static class Fonts {
        private final Font small = new Font("Sans", 10, false);

        public Font getSmall() {
            return small;
        }
    }

    /** The colours of the panels: their background, and the accent of their controls. */
    public static class Colors {
        private final Paint background = new Paint();
        private final Paint accent = new Paint();
        /**
         * The secondary colour wraps its own Paint, separate from the background and accent
         * paints.
         */
        private final ColorProvider secondary = new ColorProvider(new Paint());

        public Paint getBackground() {
            return background;
        }

        public Paint getAccent() {
            return accent;
        }

        /** The colour of the panels' lesser parts, such as separators and icons. */
        public ColorProvider getSecondaryColor() {
            return secondary;
        }

        public Colors getPanelColors() {
            // This returns the same object, so panel colours and theme colours cannot differ.
            return this;
        }
    }

    public StyleSheet getStyles() {
        // The sheet comes from StyleSheet.getDefault rather than from this context, so it is not
        // specific to the context.
        return StyleSheet.getDefault();
    }

    public Fonts getFonts() {
        return fonts;
    }

    public UiMetrics getMetrics() {
        return metrics;
    }

    public Colors getColors() {
        return colors;
    }

    /** The theme's colours, which are the panels' own. */
    public Colors getTheme() {
        // This is the same object as getColors, so a change through one shows through the other.
        return colors;
    }

    public CursorControllers getCursorControllers() {
        return cursorControllers;
    }
}
