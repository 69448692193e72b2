package unnamed;

import com.drarovan.base.geom.Orientation;

/** A column of widgets of an inspector section, with spaces between them where added. */
public class WidgetGroup extends Box {
    public WidgetGroup() {
        super(Orientation.VERTICAL, 0);
    }
}
