/*
 * A vertical Box with no gap. addWidget appends, so the order of calls sets the top-to-bottom
 * order.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** The column of the insert browser's stepper buttons, the step up above the step down. */
public class StepperBox extends Box {
    public StepperBox() {
        super(Orientation.VERTICAL, 0);
    }

    public static StepperBox create() {
        return new StepperBox();
    }

    public void addWidget(Widget widget) {
        add(widget);
    }
}
