/*
 * Interactive element built through create, which runs superclass setup and child layout, then
 * postInit, and asserts that the result is complete. Its bounds take the superclass bounds with
 * the minimum set from getLongValue. Its maximum bounds widen those same bounds to Long.MAX_VALUE.
 */
package unnamed;

import com.drarovan.base.geom.LongBounds;

public class ExtendedBoundsElement extends ElementBase {
    public static ExtendedBoundsElement create(ElementSpec spec) {
        ExtendedBoundsElement element = new ExtendedBoundsElement();
        element.init(spec);
        element.postInit();
        assert (element.isComplete());
        return element;
    }

    protected ExtendedBoundsElement() {
    }

    protected final void init(ElementSpec spec) {
        // Children are laid out only after the superclass setup has taken the spec.
        super.setup(spec);
        this.layoutChildren();
    }

    @Override
    protected ElementView buildView(ElementContext context) {
        return ElementFactory.build(context, (Decorator) getComponent(Decorator.class));
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    private long getDefaultTicks() {
        return this.getLongValue(85L);
    }

    @Override
    public LongBounds getBounds() {
        LongBounds result = super.getBounds();
        result.setMinimum(getDefaultTicks());
        return result;
    }

    @Override
    public LongBounds getMaxBounds() {
        // Starts from getBounds, so the raised minimum carries over; only the maximum is widened.
        LongBounds result = getBounds();
        result.setMaximum(Long.MAX_VALUE);
        return result;
    }

    @Override
    public LongBounds getContentBounds() {
        return computeBounds();
    }

    @Override
    public PaintStyle getFill() {
        return FillStyles.getDefault();
    }

    @Override
    public PaintStyle getStroke() {
        return StrokeStyles.getDefault();
    }
}
