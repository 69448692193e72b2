/*
 * Adapts the to-time of a TimeSelection to the number-parameter contract by casting each
 * ChangeContext argument to TimeSelection. A context of any other type fails with
 * ClassCastException. The write paths differ: setValue assigns the field directly, setBoundValue
 * calls setToTime, and adjustValue calls adjustToTime. Listeners are added to and removed from the
 * selection's to-time listener list. The number, layout and binding views all return what
 * getToTimeControl() gives.
 */
package unnamed;

/**
 * ToTimeParameter — number parameter "to_time" that reads and writes the
 * to-time of a {@link TimeSelection} context.
 *
 * @see TimeSelection
 */
public class ToTimeParameter extends NumberParameterBase {

    public ToTimeParameter() {
        super("to_time", 5173, false, 0.0, null, null);
    }

    // =========================================================================
    // getValue()
    // =========================================================================

    @Override
    public double getValue(com.drarovan.ramona.core.ChangeContext ctx) {
        // Null is rejected only when assertions are enabled; otherwise the cast passes null
        // through and getToTime() throws NullPointerException.
        assert ctx != null;
        return ((TimeSelection) ctx).getToTime();
    }

    // =========================================================================
    // setValue()
    // =========================================================================
    // Writes the context's to-time field directly.

    @Override
    public void setValue(com.drarovan.ramona.core.ChangeContext ctx, double value) {
        // Assigns the field directly rather than calling setToTime(), so whatever setToTime() does
        // beyond storing the value does not happen here; setBoundValue() below goes through the
        // setter.
        assert ctx != null;
        ((TimeSelection) ctx).toTime = value;
    }

    // =========================================================================
    // setBoundValue(ctx, value)
    // =========================================================================

    @Override
    public void setBoundValue(com.drarovan.ramona.core.ChangeContext ctx, double value) {
        // Goes through setToTime(), unlike setValue() above.
        assert ctx != null;
        ((TimeSelection) ctx).setToTime(value);
    }

    // =========================================================================
    // adjustValue(ctx, value)
    // =========================================================================

    @Override
    public void adjustValue(com.drarovan.ramona.core.ChangeContext ctx, double value) {
        // Delegates to adjustToTime(); how the value is adjusted is decided by TimeSelection, not
        // here.
        assert ctx != null;

        ((TimeSelection) ctx).adjustToTime( value );
    }

    // =========================================================================
    // getTimeRange(ctx)
    // =========================================================================
    // Returns the context's to-time control.

    public com.drarovan.ramona.core.DoubleControl getTimeRange(com.drarovan.ramona.core.ChangeContext ctx) {
        // numberView, layoutView and bindingView below all return this result, so they share
        // whatever control getToTimeControl() supplies.
        assert ctx != null;
        return ((TimeSelection) ctx).getToTimeControl();
    }

    // =========================================================================
    // Value type and listeners
    // =========================================================================

    @Override
    public ObjectType getValueType() {
        // The value type is fetched from the service registry on each call rather than stored.
        return ServiceRegistry2.getTimeType();
    }

    @Override
    public void addValueListener(com.drarovan.ramona.core.ChangeContext ctx, ValueListener tracker) {
        // The listener is tied to this one selection, so it must later be removed through
        // removeValueListener with the same context.
        assert ctx != null;

        ((TimeSelection) ctx).addToTimeListener( tracker );
    }

    @Override
    public void removeValueListener(com.drarovan.ramona.core.ChangeContext ctx, ValueListener tracker) {
        // Must get the same context as the matching addValueListener call, since listeners are
        // registered per selection.
        assert ctx != null;

        ((TimeSelection) ctx).removeToTimeListener( tracker );
    }

    // =========================================================================
    // resetValue()
    // =========================================================================

    protected void resetTime() {
    }

    // =========================================================================
    // Typed views of the to-time control
    // =========================================================================

    @Override
    public com.drarovan.ramona.core.StyleNumber numberView(com.drarovan.ramona.core.ChangeContext ctx) { return getTimeRange(ctx); }

    /**
     * Like numberView above, the layout and binding views are the to-time control under another
     * type.
     */
    @Override
    public com.drarovan.ramona.core.StyleLayout layoutView(com.drarovan.ramona.core.ChangeContext ctx) { return getTimeRange(ctx); }

    @Override
    public com.drarovan.ramona.core.StyleBinding bindingView(com.drarovan.ramona.core.ChangeContext ctx) { return getTimeRange(ctx); }
}
