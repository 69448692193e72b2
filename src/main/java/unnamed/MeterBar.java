/*
 * A widget that remembers the channel it meters; create is the factory that also sets the
 * orientation.
 */
package unnamed;

/** The bar of a channel's meters beside its fader, standing upright or lying along the channel. */
public class MeterBar extends Widget {
    private Object meterSource;

    public static MeterBar create(com.drarovan.base.geom.Orientation orientation) {
        MeterBar bar = new MeterBar();
        bar.setOrientation(orientation);
        return bar;
    }

    /** The channel whose signal the bar shows. */
    public void setMeterSource(Object source) {
        meterSource = source;
        // Invalidates on every call, even when the same source is set again.
        invalidate();
    }

    public Object getMeterSource() {
        return meterSource;
    }
}
