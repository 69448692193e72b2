/*
 * Boolean property named reverse for reversible objects. Each accessor asserts the node is not
 * null and casts it to ReversibleObject, so any other node type throws ClassCastException, and the
 * null check applies only with assertions on. The time, sample and clip node getters all return
 * the object's reverseValue.
 */
package unnamed;

public class ReverseDevice extends BooleanPropertyDefinition {

    public ReverseDevice() {
        super("reverse"
                , 4269, false, false);
    }

    @Override
    public void setReverse(com.drarovan.ramona.core.ModelObject nodeBase,
        final boolean reverse) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;
        // Writes the reverse field directly instead of calling a setter. setReversed below does go
        // through a method on the target.
        target.reverse = reverse;
    }

    @Override
    public boolean isReverse(com.drarovan.ramona.core.ModelObject nodeBase) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;
        return target.isReverse();
    }

    @Override
    public void setReversed(com.drarovan.ramona.core.ModelObject nodeBase,
        final boolean reversed) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;

        target.setReversed(reversed);
    }

    @Override
    public void setRetrigger(final com.drarovan.ramona.core.ModelObject nodeBase,
        final boolean retrigger) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;

        target.setRetrigger(retrigger);
    }

    /**
     * The three node getters below return the same value from here, typed as a holder, a source
     * and a target.
     */
    public com.drarovan.ramona.core.BooleanValue getReverseState(com.drarovan.ramona.core.ModelObject nodeBase) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;
        return target.reverseValue();
    }

    @Override
    public ClassType getEngineType() {
        return FloatCore.reversibleObjectClass();
    }

    @Override
    public void setOffset(com.drarovan.ramona.core.ModelObject nodeBase,
        final EditContext offset) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;
        // The offset and length are passed to the target's applyOffset and applyLength unchanged.
        target.applyOffset(offset);
    }

    @Override
    public void setLength(com.drarovan.ramona.core.ModelObject nodeBase,
        final EditContext length) {
        assert nodeBase != null;

        final ReversibleObject target = (ReversibleObject) nodeBase;
        target.applyLength(length);
    }

    protected void initParameters() {

    }

    @Override
    public boolean isAudio() {
        return true;
    }

    @Override
    public com.drarovan.ramona.core.ValueHolder getTimeNode(final com.drarovan.ramona.core.ModelObject nodeBase) {
        return getReverseState(nodeBase);
    }

    @Override
    public com.drarovan.ramona.core.ValueSource getSampleNode(final com.drarovan.ramona.core.ModelObject nodeBase) {
        return getReverseState(nodeBase);
    }

    @Override
    public com.drarovan.ramona.core.ValueTarget getClipNode(com.drarovan.ramona.core.ModelObject nodeBase) {
        return getReverseState(nodeBase);
    }
}
