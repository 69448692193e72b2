/*
 * Keeps ten settings of a parameter (five held in bytes, two floats, a boolean and two doubles)
 * and tells registered listeners when one of them changes. Each setting follows the same path. The
 * public setter clamps the input where a range applies and hands it to a protected apply method.
 * That method ignores equal values, stores the new one, calls an overridable hook with the old
 * value and then fires the listener list kept for this instance. Listener lists live in static
 * maps shared by all instances and keyed by the instance, and copies and context lookups go
 * through the default ContextRegistry.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.FloatControl;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.ParameterSource;

/**
 * Subclasses supply the starting state through initialize and react to changes by overriding the
 * onXxxChanged hooks. Getters, setters, apply methods, hooks, holder getters and listener methods
 * all assert isValid, so with assertions enabled any of them stops with an AssertionError on an
 * instance that fails that check.
 */
public abstract class AbstractParameter extends ChangeContext implements ParameterSource {
    /**
     * Stored as a byte but kept in 0..127 by the setter, the range a signed byte holds without the
     * cast changing the value.
     */
    protected byte                   byteValue                    = 0;
    /**
     * Static, so one map serves every instance: the key is the parameter instance and the value is
     * its ListenerList. An instance stays reachable from this map while it has at least one byte
     * listener.
     */
    private static HashMap           byteListeners;
    protected float                  normalizedValue              = 0;
    private static HashMap           normalizedListeners;
    /**
     * Held in -36..36 by setDecibelValue.
     */
    protected float                  decibelValue                 = 0;
    private static HashMap           decibelListeners;
    protected byte                   stepValue                    = 0;
    private static HashMap           stepListeners;
    protected byte                   coarseValue                  = 0;
    private static HashMap           coarseListeners;
    protected byte                   fineValue                    = 0;
    private static HashMap           fineListeners;
    protected byte                   indexValue                   = 0;
    private static HashMap           indexListeners;
    /**
     * Starts false until initialize or setEnabled changes it.
     */
    protected boolean                enabled                      = false;
    private static HashMap           enabledListeners;
    /**
     * No range is enforced on this or scaledValue; any double is stored as given.
     */
    protected double                 preciseValue                 = 0;
    private static HashMap           preciseListeners;
    protected double                 scaledValue                  = 0;
    private static HashMap           scaledListeners;

    /**
     * Sets all ten fields directly, without clamping, hooks or listener notification, so it suits
     * setting up state before anyone listens. Integer arguments are narrowed to byte, which keeps
     * only the low 8 bits. Callers must pass 0..127 to read the same value back; 200, for example,
     * would be stored as -56.
     */
    protected final void initialize(
            final int byteValue, 
            final float normalizedValue, 
            final float decibelValue, 
            final int stepValue, 
            final int coarseValue, 
            final int fineValue, 
            final int indexValue, 
            final boolean enabled, 
            final double preciseValue, 
            final double scaledValue){
        this.byteValue = (byte) byteValue;
        this.normalizedValue = normalizedValue;
        this.decibelValue = decibelValue;
        this.stepValue = (byte) stepValue;
        this.coarseValue = (byte) coarseValue;
        this.fineValue = (byte) fineValue;
        this.indexValue = (byte) indexValue;
        this.enabled = enabled;
        this.preciseValue = preciseValue;
        this.scaledValue = scaledValue;
    }

    /**
     * Fields keep their declared defaults of zero and false until a subclass calls initialize.
     */
    protected AbstractParameter(){
    }

    /**
     * Asks the default ContextRegistry to copy this object and returns the copy typed as
     * ParameterClone. Because this is cast to ParameterClone first, the runtime instance must also
     * be a ParameterClone, or a ClassCastException is thrown before any copy is made.
     */
    public ParameterClone getClock(){
        return (ParameterClone) ContextRegistry.getDefault().copyObject((StyleValue) (ParameterClone) this);
    }

    /**
     * Looks the default registry up again on each call; the instance stores no context of its own.
     */
    public ParamContext getContext(){
        return ContextRegistry.getDefault();
    }

    /**
     * Builds a new holder on each call, pairing this instance with the key the context returns, so
     * two calls give two distinct objects.
     */
    public IntControl getStepHolder(){
        assert isValid();
        return (new IntControl(this, getContext().getStepKey()));
    }

    public int getByteValue(){
        assert isValid();
        return byteValue;
    }

    /**
     * Out-of-range input is clamped rather than rejected. For example, 200 becomes 127 and -5
     * becomes 0, and each then goes through applyByteValue.
     */
    public void setByteValue(final int value){
        assert isValid();
        final int v = Math.min(Math.max(value, 0), 127);
        assert isValid();
        applyByteValue(v);
    }

    /**
     * Change path shared by the setter and by subclasses. The asserts state the precondition that
     * value is already in 0..127, which callers that bypass setByteValue must ensure themselves.
     */
    protected void applyByteValue(final int value){
        assert value >= 0;
        assert value <= 127;
        assert isValid();
        // Equal values stop here, so setting the current value calls neither the hook nor any
        // listener.
        if (value != byteValue){
            final int oldValue = (int) byteValue;
            // The field is written before the hook runs, so the hook reads the new value from the
            // field and receives the old one as its argument.
            byteValue = (byte) value;
            onByteValueChanged(oldValue);
            // Listeners fire only after the hook returns. The two null checks cover the case where
            // no instance has ever added a byte listener and the case where this instance has
            // none.
            if (byteListeners != null){
                final ListenerList listeners = (ListenerList) byteListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getStepHolder(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses, called once per real change and before listeners are notified.
     */
    protected void onByteValueChanged(final int oldValue){
        assert isValid();
    }

    /**
     * The map and this instance's list are created on demand, so the first registration allocates
     * both and later calls append to the same list.
     */
    public void addByteListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (byteListeners == null)
            byteListeners = new HashMap();
        ListenerList listeners = (ListenerList) byteListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            byteListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing when nothing was registered trips the asserts when assertions are on and otherwise
     * does nothing.
     */
    public void removeByteListener(final ChangeListener listener){
        assert isValid();
        assert byteListeners != null;
        if (byteListeners != null){
            final ListenerList listeners = (ListenerList) byteListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                // Dropping the emptied list removes the map's reference to this instance, and the
                // next add starts a fresh list.
                if (listeners.getListenerCount() == 0)
                    byteListeners.remove(this);
            }
        }
    }

    public FloatControl getFineHolder(){
        assert isValid();
        return (new FloatControl(this, getContext().getFineKey()));
    }

    public float getNormalizedValue(){
        assert isValid();
        return normalizedValue;
    }

    public void setNormalizedValue(final float value){
        assert isValid();
        // Range is -1..1; for example, 1.5f becomes 1 and -3 becomes -1. A NaN input passes
        // through Math.max and Math.min unchanged and fails the range asserts in
        // applyNormalizedValue when they are enabled.
        final float v = Math.min(Math.max(value, -1), 1);
        assert isValid();
        applyNormalizedValue(v);
    }

    protected void applyNormalizedValue(final float value){
        assert value >= -1;
        assert value <= 1;
        assert isValid();
        // Float != treats 0.0f and -0.0f as equal, so moving between them is not a change.
        if (value != normalizedValue){
            final float oldValue = normalizedValue;
            normalizedValue = value;
            onNormalizedValueChanged(oldValue);
            if (normalizedListeners != null){
                final ListenerList listeners = (ListenerList) normalizedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getFineHolder(), value, oldValue);
            }
        }
    }

    protected void onNormalizedValueChanged(final float oldValue){
        assert isValid();
    }

    /**
     * Uses its own static map, so a listener added here hears only normalized changes, not byte or
     * decibel ones.
     */
    public void addNormalizedListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (normalizedListeners == null)
            normalizedListeners = new HashMap();
        ListenerList listeners = (ListenerList) normalizedListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            normalizedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeNormalizedListener(final ChangeListener listener){
        assert isValid();
        assert normalizedListeners != null;
        if (normalizedListeners != null){
            final ListenerList listeners = (ListenerList) normalizedListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                // Same cleanup as for byte listeners: an empty list is dropped from the map.
                if (listeners.getListenerCount() == 0)
                    normalizedListeners.remove(this);
            }
        }
    }

    public FloatControl getEnabledHolder(){
        assert isValid();
        return (new FloatControl(this, getContext().getEnabledKey()));
    }

    public float getDecibelValue(){
        assert isValid();
        return decibelValue;
    }

    public void setDecibelValue(final float value){
        assert isValid();
        // Range is -36..36; for example, 40 becomes 36 and -50 becomes -36.
        final float v = Math.min(Math.max(value, -36), 36);
        assert isValid();
        applyDecibelValue(v);
    }

    protected void applyDecibelValue(final float value){
        assert value >= -36;
        assert value <= 36;
        assert isValid();
        // As with the other settings, an equal value triggers neither the hook nor listeners.
        if (value != decibelValue){
            final float oldValue = decibelValue;
            decibelValue = value;
            onDecibelValueChanged(oldValue);
            if (decibelListeners != null){
                final ListenerList listeners = (ListenerList) decibelListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getEnabledHolder(), value, oldValue);
            }
        }
    }

    protected void onDecibelValueChanged(final float oldValue){
        assert isValid();
    }

    public void addDecibelListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (decibelListeners == null)
            decibelListeners = new HashMap();
        ListenerList listeners = (ListenerList) decibelListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            decibelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeDecibelListener(final ChangeListener listener){
        assert isValid();
        assert decibelListeners != null;
        if (decibelListeners != null){
            final ListenerList listeners = (ListenerList) decibelListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    decibelListeners.remove(this);
            }
        }
    }

    public IntControl getDecibelHolder(){
        assert isValid();
        return (new IntControl(this, getContext().getDecibelKey()));
    }

    public int getStepValue(){
        assert isValid();
        return stepValue;
    }

    public void setStepValue(final int value){
        assert isValid();
        // Same 0..127 clamp as the byte setting; 128 becomes 127.
        final int v = Math.min(Math.max(value, 0), 127);
        assert isValid();
        applyStepValue(v);
    }

    protected void applyStepValue(final int value){
        assert value >= 0;
        assert value <= 127;
        assert isValid();
        if (value != stepValue){
            final int oldValue = (int) stepValue;
            // The clamp keeps value within byte range, so this cast stores it unchanged.
            stepValue = (byte) value;
            onStepValueChanged(oldValue);
            if (stepListeners != null){
                final ListenerList listeners = (ListenerList) stepListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getDecibelHolder(), value, oldValue);
            }
        }
    }

    protected void onStepValueChanged(final int oldValue){
        assert isValid();
    }

    public void addStepListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (stepListeners == null)
            stepListeners = new HashMap();
        ListenerList listeners = (ListenerList) stepListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            stepListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeStepListener(final ChangeListener listener){
        assert isValid();
        assert stepListeners != null;
        if (stepListeners != null){
            final ListenerList listeners = (ListenerList) stepListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    stepListeners.remove(this);
            }
        }
    }

    public IntControl getCoarseHolder(){
        assert isValid();
        return (new IntControl(this, getContext().getCoarseKey()));
    }

    public int getCoarseValue(){
        assert isValid();
        return coarseValue;
    }

    public void setCoarseValue(final int value){
        assert isValid();
        // Clamped to 0..127 like the other byte-backed settings.
        final int v = Math.min(Math.max(value, 0), 127);
        assert isValid();
        applyCoarseValue(v);
    }

    protected void applyCoarseValue(final int value){
        assert value >= 0;
        assert value <= 127;
        assert isValid();
        if (value != coarseValue){
            final int oldValue = (int) coarseValue;
            coarseValue = (byte) value;
            onCoarseValueChanged(oldValue);
            if (coarseListeners != null){
                final ListenerList listeners = (ListenerList) coarseListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getCoarseHolder(), value, oldValue);
            }
        }
    }

    protected void onCoarseValueChanged(final int oldValue){
        assert isValid();
    }

    public void addCoarseListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (coarseListeners == null)
            coarseListeners = new HashMap();
        ListenerList listeners = (ListenerList) coarseListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            coarseListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeCoarseListener(final ChangeListener listener){
        assert isValid();
        assert coarseListeners != null;
        if (coarseListeners != null){
            final ListenerList listeners = (ListenerList) coarseListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    coarseListeners.remove(this);
            }
        }
    }

    public IntControl getRangeHolder(){
        assert isValid();
        return (new IntControl(this, getContext().getRangeKey()));
    }

    public int getFineValue(){
        assert isValid();
        return fineValue;
    }

    public void setFineValue(final int value){
        assert isValid();
        // Clamped to 0..127 like the other byte-backed settings.
        final int v = Math.min(Math.max(value, 0), 127);
        assert isValid();
        applyFineValue(v);
    }

    protected void applyFineValue(final int value){
        assert value >= 0;
        assert value <= 127;
        assert isValid();
        if (value != fineValue){
            final int oldValue = (int) fineValue;
            fineValue = (byte) value;
            onFineValueChanged(oldValue);
            if (fineListeners != null){
                final ListenerList listeners = (ListenerList) fineListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getRangeHolder(), value, oldValue);
            }
        }
    }

    protected void onFineValueChanged(final int oldValue){
        assert isValid();
    }

    public void addFineListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (fineListeners == null)
            fineListeners = new HashMap();
        ListenerList listeners = (ListenerList) fineListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            fineListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeFineListener(final ChangeListener listener){
        assert isValid();
        assert fineListeners != null;
        if (fineListeners != null){
            final ListenerList listeners = (ListenerList) fineListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    fineListeners.remove(this);
            }
        }
    }

    public IntControl getFineScaleHolder(){
        assert isValid();
        return (new IntControl(this, getContext().getFineScaleKey()));
    }

    public int getIndexValue(){
        assert isValid();
        return indexValue;
    }

    public void setIndexValue(final int value){
        assert isValid();
        // Clamped to 0..127 like the other byte-backed settings.
        final int v = Math.min(Math.max(value, 0), 127);
        assert isValid();
        applyIndexValue(v);
    }

    protected void applyIndexValue(final int value){
        assert value >= 0;
        assert value <= 127;
        assert isValid();
        if (value != indexValue){
            final int oldValue = (int) indexValue;
            indexValue = (byte) value;
            onIndexValueChanged(oldValue);
            if (indexListeners != null){
                final ListenerList listeners = (ListenerList) indexListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getFineScaleHolder(), value, oldValue);
            }
        }
    }

    protected void onIndexValueChanged(final int oldValue){
        assert isValid();
    }

    public void addIndexListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (indexListeners == null)
            indexListeners = new HashMap();
        ListenerList listeners = (ListenerList) indexListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            indexListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeIndexListener(final ChangeListener listener){
        assert isValid();
        assert indexListeners != null;
        if (indexListeners != null){
            final ListenerList listeners = (ListenerList) indexListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    indexListeners.remove(this);
            }
        }
    }

    /**
     * Returns a new BoolParamRef on each call, keyed by the context's index key.
     */
    public BoolParamRef getIndexHolder(){
        assert isValid();
        return (new BoolParamRef(this, getContext().getIndexKey()));
    }

    public boolean isEnabled(){
        assert isValid();
        return enabled;
    }

    /**
     * A boolean needs no range, so the value goes straight to applyEnabled.
     */
    public void setEnabled(final boolean value){
        assert isValid();
        applyEnabled(value);
    }

    protected void applyEnabled(final boolean value){
        assert isValid();
        // Only a flip from false to true, or from true to false, counts as a change.
        if (value != enabled){
            final boolean oldValue = enabled;
            enabled = value;
            onEnabledChanged(oldValue);
            if (enabledListeners != null){
                final ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getIndexHolder(), value, oldValue);
            }
        }
    }

    /**
     * Receives the previous state; the field already holds its opposite when this runs.
     */
    protected void onEnabledChanged(final boolean oldValue){
        assert isValid();
    }

    public void addEnabledListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ListenerList listeners = (ListenerList) enabledListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(final ChangeListener listener){
        assert isValid();
        assert enabledListeners != null;
        if (enabledListeners != null){
            final ListenerList listeners = (ListenerList) enabledListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    /**
     * Returns a new DoubleControl on each call, keyed by the context's precise key.
     */
    public DoubleControl getPreciseHolder(){
        assert isValid();
        return (new DoubleControl(this, getContext().getPreciseKey()));
    }

    public double getPreciseValue(){
        assert isValid();
        return preciseValue;
    }

    public void setPreciseValue(final double value){
        assert isValid();
        // Passed through without clamping, so any double, including infinities and NaN, reaches
        // applyPreciseValue.
        final double v = value;
        assert isValid();
        applyPreciseValue(v);
    }

    protected void applyPreciseValue(final double value){
        assert isValid();
        // A NaN never equals itself. While preciseValue is NaN, every set, even another NaN, calls
        // the hook and fires listeners.
        if (value != preciseValue){
            final double oldValue = preciseValue;
            preciseValue = value;
            onPreciseValueChanged(oldValue);
            if (preciseListeners != null){
                final ListenerList listeners = (ListenerList) preciseListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getPreciseHolder(), value, oldValue);
            }
        }
    }

    protected void onPreciseValueChanged(final double oldValue){
        assert isValid();
    }

    public void addPreciseListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (preciseListeners == null)
            preciseListeners = new HashMap();
        ListenerList listeners = (ListenerList) preciseListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            preciseListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removePreciseListener(final ChangeListener listener){
        assert isValid();
        assert preciseListeners != null;
        if (preciseListeners != null){
            final ListenerList listeners = (ListenerList) preciseListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    preciseListeners.remove(this);
            }
        }
    }

    public DoubleControl getScaledHolder(){
        assert isValid();
        return (new DoubleControl(this, getContext().getScaledKey()));
    }

    public double getScaledValue(){
        assert isValid();
        return scaledValue;
    }

    public void setScaledValue(final double value){
        assert isValid();
        // Unclamped, as in setPreciseValue.
        final double v = value;
        assert isValid();
        applyScaledValue(v);
    }

    protected void applyScaledValue(final double value){
        assert isValid();
        // The same NaN rule as applyPreciseValue applies here.
        if (value != scaledValue){
            final double oldValue = scaledValue;
            scaledValue = value;
            onScaledValueChanged(oldValue);
            if (scaledListeners != null){
                final ListenerList listeners = (ListenerList) scaledListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getScaledHolder(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses, run before scaled listeners are notified.
     */
    protected void onScaledValueChanged(final double oldValue){
        assert isValid();
    }

    public void addScaledListener(final ChangeListener listener){
        assert listener != null;
        assert isValid();
        if (scaledListeners == null)
            scaledListeners = new HashMap();
        ListenerList listeners = (ListenerList) scaledListeners.get(this);
        if (listeners == null){
            listeners = new ListenerList();
            scaledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing a listener that was never added trips the asserts when they are on; otherwise the
     * call does nothing.
     */
    public void removeScaledListener(final ChangeListener listener){
        assert isValid();
        assert scaledListeners != null;
        if (scaledListeners != null){
            final ListenerList listeners = (ListenerList) scaledListeners.get(this);
            assert listeners != null;
            if (listeners != null){
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    scaledListeners.remove(this);
            }
        }
    }

    /**
     * Returns a fresh copy from getClock rather than this instance, so each call yields a new
     * object.
     */
    @Override
    public ChangeContext getChangeContext(){
        return getClock();
    }

    /**
     * The host and holder views both resolve to the single default registry returned by
     * getContext.
     */
    @Override
    public HostContext getHostContext(){
        return getContext();
    }

    /**
     * Gives the same kind of registry-made copy as getChangeContext.
     */
    @Override
    public StyleValue getStyleValue(){
        return getClock();
    }

    @Override
    public ContextHolder getContextHolder(){
        return getContext();
    }

    /**
     * Returns getClock's registry-made copy instead of calling Object.clone, so no field-by-field
     * clone of this class takes place here.
     */
    @Override
    public Object clone(){
        return getClock();
    }
}
