/*
 * Vertical repeater panel: create sets the orientation, setModel stores the model in the items
 * property, and setGrow sets the stretch weight.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A column with one widget for each item of its model, made by its factory; a new model rebuilds it. */
public class DynamicWidget extends RepeaterPanel {
    public static DynamicWidget create() {
        DynamicWidget widget = new DynamicWidget();
        widget.setOrientation(Orientation.VERTICAL);
        return widget;
    }

    public void setModel(Object model) {
        itemsProperty().set(model);
    }

    public void setGrow(float weight) {
        setStretch(weight);
    }
}
