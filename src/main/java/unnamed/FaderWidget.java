/*
 * A slider that adds a length capped by a maximum size, a small flag and a context object that it
 * only stores. Its length comes from the layout policy, so setLayout must be called before
 * getLength.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleSource;

/** A fader that edits a number value; it follows the value it is bound to. */
public class FaderWidget extends SliderWidget {
    private double maximumSize;
    private Object context;
    private boolean small;
    private FaderLayoutPolicy layoutPolicy;

    public static FaderWidget create() {
        return new FaderWidget();
    }

    public void setMaximumSize(double maximumSize) {
        this.maximumSize = maximumSize;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public Object getContext() {
        return context;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public boolean isSmall() {
        return small;
    }

    public void setLayout(FaderLayoutPolicy layoutPolicy) {
        this.layoutPolicy = layoutPolicy;
    }

    /** The fader's length in a row with that much room, at most the maximum size. */
    public long getLength(long available) {
        // The policy's length is capped at maximumSize, then truncated to long: a maximum of 200.0
        // and a policy length of 300 give 200. maximumSize starts at 0.0, so an unset maximum
        // gives 0.
        return (long) Math.min(maximumSize, layoutPolicy.getLength(available));
    }

    /** Makes the value follow the number the source names (its owner must be an observable number). */
    @SuppressWarnings("unchecked")
    public void bind(Property<Double> target, DoubleSource source) {
        // The cast is unchecked: an owner that is no Attribute throws ClassCastException here, but
        // a wrong element type would only fail when a value is read.
        target.bind((Attribute<Double>) source.getOwner());
    }
}
