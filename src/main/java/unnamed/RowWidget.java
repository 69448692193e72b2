package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row of widgets, built by a factory for the row's item. */
public class RowWidget extends Box {
    private Object factory;

    public RowWidget() {
        super(Orientation.HORIZONTAL, 3);
    }

    public static RowWidget create() {
        return new RowWidget();
    }

    public void setFactory(Object factory) {
        this.factory = factory;
    }

    public Object getFactory() {
        return factory;
    }

    public RowWidget asBaseWidget() {
        return this;
    }
}
