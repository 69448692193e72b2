/*
 * Holds a fixed source and target plus two rounding flags, top-left and bottom-right, each with
 * its own listener list. A set call first reports the coming change through notifyChanging while
 * the old value is still stored. The apply call then stores the value and fires that flag's
 * listeners with a fresh BoolParamRef and the new and old values. setParent, and its aliases bind
 * and attach, hang the binding under an owner and feature.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A binding between a source and a target; as a model object it is owned by the object and
 * feature it is held under. It is the widget theme's binding whose generated base is
 * AbstractCurveSegment (that base's getNode looks this object up as a Binding).
 */
public class Binding extends AbstractCurveSegment {

    /**
     * Final and set only by the constructors; the no-argument constructor leaves both source and
     * target null for the object's whole life.
     */
    private final Object source;
    private final Object target;

    public Binding() {
        this(null, null);
    }

    public Binding(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    public Object getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }

    /**
     * Owns the binding by the object under a feature of any of the kinds the callers name.
     */
    public void setParent(Object feature, ChangeContext owner) {
        // A feature that is not a ParentRef is passed on as null; after the parent is set, a
        // non-null owner also adopts this binding.
        setParent(feature instanceof ParentRef ? (ParentRef) feature : null, owner);
        if (owner != null) {
            owner.adoptChild(this);
        }
    }

    public void bind(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    public void attach(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    // the rounding of the top-left and bottom-right corners

    private static final ValueAccess ROUND_TOP_LEFT = access(Binding::isRoundTopLeft, Binding::applyRoundTopLeft);
    /**
     * Each access pairs a getter with the apply method, not the set method.
     */
    private static final ValueAccess ROUND_BOTTOM_RIGHT = access(Binding::isRoundBottomRight,
            Binding::applyRoundBottomRight);

    /**
     * Package-private, so code in the package can write these directly, which fires no listeners
     * and reports no change.
     */
    boolean roundTopLeft;
    boolean roundBottomRight;
    private final ListenerList roundTopLeftListeners = new ListenerList();
    private final ListenerList roundBottomRightListeners = new ListenerList();

    public boolean isRoundTopLeft() {
        return roundTopLeft;
    }

    public void setRoundTopLeft(boolean flag) {
        if (roundTopLeft != flag) {
            // Example: with roundTopLeft false, setRoundTopLeft(true) reports the change here
            // while the field is still false, then apply stores true and fires (param, true,
            // false); setRoundTopLeft(false) on a false flag reports and fires nothing.
            notifyChanging(ROUND_TOP_LEFT, this, flag);
        }
        applyRoundTopLeft(flag);
    }

    public void applyRoundTopLeft(boolean flag) {
        boolean old = roundTopLeft;
        roundTopLeft = flag;
        if (old != flag) {
            roundTopLeftListeners.fireValueChanged(getRoundTopLeftParam(), flag, old);
        }
    }

    public BoolParamRef getRoundTopLeftParam() {
        return new BoolParamRef(this, ROUND_TOP_LEFT);
    }

    public void addRoundTopLeftListener(ChangeListener listener) {
        roundTopLeftListeners.addListener(listener);
    }

    public void removeRoundTopLeftListener(ChangeListener listener) {
        roundTopLeftListeners.removeListener(listener);
    }

    public boolean isRoundBottomRight() {
        return roundBottomRight;
    }

    public void setRoundBottomRight(boolean flag) {
        if (roundBottomRight != flag) {
            notifyChanging(ROUND_BOTTOM_RIGHT, this, flag);
        }
        applyRoundBottomRight(flag);
    }

    public void applyRoundBottomRight(boolean flag) {
        boolean old = roundBottomRight;
        roundBottomRight = flag;
        if (old != flag) {
            roundBottomRightListeners.fireValueChanged(getRoundBottomRightParam(), flag, old);
        }
    }

    public BoolParamRef getRoundBottomRightParam() {
        return new BoolParamRef(this, ROUND_BOTTOM_RIGHT);
    }

    public void addRoundBottomRightListener(ChangeListener listener) {
        roundBottomRightListeners.addListener(listener);
    }

    public void removeRoundBottomRightListener(ChangeListener listener) {
        roundBottomRightListeners.removeListener(listener);
    }
}
