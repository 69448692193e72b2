/*
 * An abstract arranger row that remembers its arrangement. Once base initialisation completes, it
 * builds its content through the subclass and then finishes initialising. RowStyle reads the row's
 * background and shadow paints from the theme by key.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/**
 * A row of the arranger, in the arrangement it is set up for. Its content is built once its setup
 * completes.
 */
public abstract class ArrangerRowWidget extends Component {
    private Arrangement arrangement;

    protected void initRow(Arrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    protected void completeInit() {
        // The order matters: base initialisation runs before the content is built, and finishInit
        // runs only after the content is set.
        super.completeInit();
        setContent(buildContent());
        finishInit();
    }

    protected abstract Widget buildContent();

    protected RowStyle getRowStyle() {
        // Each call builds a new style bound to the widget theme current at that moment.
        return new RowStyle(getWidgetTheme());
    }

    /** The looks of an arranger row: the theme's paints of its background and of its shadow. */
    public static class RowStyle {
        private final WidgetTheme theme;

        RowStyle(WidgetTheme theme) {
            this.theme = theme;
        }

        public Paint getBackground() {
            return theme.getPaint("Arranger Row Background");
        }

        public Paint getShadowColor() {
            return theme.getPaint("Arranger Row Shadow");
        }
    }
}
