/*
 * A widget with a fixed orientation and a replaceable scroll model; scrolling writes the offset
 * into whichever model the bar holds at that moment.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A scroll bar along an orientation that shows and sets the offset of its scroll model. */
public class ScrollBar extends Widget {
    private final Orientation orientation;
    /**
     * Starts with its own model, so a bar works before setModel; after setModel, scrollTo moves
     * only the new model.
     */
    private ScrollModel model = new ScrollModel();
    /**
     * On by default.
     */
    private boolean autoHide = true;

    public ScrollBar(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public ScrollModel getModel() {
        return model;
    }

    public void setModel(ScrollModel model) {
        this.model = model;
    }

    /** Whether the bar hides while there is nothing to scroll. */
    public boolean isAutoHide() {
        return autoHide;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    /** Scrolls the model to the offset. */
    public void scrollTo(double offset) {
        model.getOffsetProperty().set(offset);
    }
}
