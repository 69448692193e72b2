/*
 * An interactive widget that holds an optional grid model set by subclasses and converts unit
 * lengths to pixels by its scale. It extends ancestor lookup so that the grid model also counts as
 * an ancestor.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.TypedObject;

/** A widget laid out as rows over a grid model, that takes pointer input. */
public class GridWidget extends InteractiveWidget implements TypedObject, Instance {
    /** The gap between two rows, in the widget's units. */
    public static final int ROW_GAP = 1;

    private GridModel gridModel;

    protected GridWidget() {
    }

    protected void setGridModel(GridModel gridModel) {
        this.gridModel = gridModel;
    }

    public GridModel getGridModel() {
        return gridModel;
    }

    /** A length given in the widget's units, in pixels at its scale. */
    public double toPixels(long units) {
        // With a scale of 2, a length of 3 units gives 6.0 pixels.
        return units * getScale();
    }

    /**
     * The nearest object of the type around this widget: this widget or one it sits in, or the
     * grid model of such a grid. Null if there is none.
     */
    @Override
    public <T> T findAncestor(Class<T> type) {
        // The widget itself wins if it matches the type. Otherwise a matching grid model is
        // returned before the superclass searches the widgets around it; a null grid model never
        // matches.
        return !type.isInstance(this) && type.isInstance(getGridModel()) ? type.cast(getGridModel()) : super.findAncestor(type);
    }

    /** The panel-set view the grid is shown in, or null. */
    public PanelSetView getHost() {
        return findAncestor(PanelSetView.class);
    }

    /** Handles the cancel key; true if it was consumed. A plain grid takes none. */
    public boolean handleCancel() {
        return false;
    }
}
