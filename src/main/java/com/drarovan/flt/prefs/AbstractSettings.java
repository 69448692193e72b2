/*
 * Holds a fixed set of boolean, enum, double and int settings for one object, and publishes each
 * change twice: first through recordChange inherited from ChangeContext, then to ChangeListeners
 * registered for that setting. Every setting follows one path. A public setter, which clamps
 * numeric input, calls a protected apply method. That method returns early when nothing changed;
 * otherwise it records the change, stores the value, runs an overridable on...Changed hook with
 * the old value and then notifies listeners. Listener lists sit in static maps shared by every
 * instance, so each access first asserts isValidThread. Conversions to other context types and
 * clone all go through toStyle, which hands this instance to the export context from
 * FloatPreferences.getExport.
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.SettingsSource;

/**
 * Abstract base for a settings object. Its runtime type must also be a SettingsStyle, because
 * toStyle casts this to that type; any other subclass gets a ClassCastException from toStyle,
 * clone, toChangeContext or toStyleValue. Subclasses react to setting changes by overriding the
 * protected on...Changed hooks. The hooks run only after a real change, after it has been recorded
 * and stored, and before listeners hear of it. Overriding an apply method instead intercepts both
 * the public setter and any direct internal call.
 */
public abstract class AbstractSettings extends ChangeContext implements SettingsSource
{
    /**
     * Does no work: every setting takes its default from its field initializer, and the static
     * listener maps stay null until the first add...Listener call on any instance.
     */
    protected AbstractSettings()
    {
    }

    /**
     * Empty and final, so no subclass can attach work to it; calling it changes no state.
     */
    protected final void initialize()
    {
    }

    /**
     * Passes this instance, cast to SettingsStyle and then viewed as StyleValue, to copyOf on the
     * current export context, and casts the result back to SettingsStyle. Both casts are checked
     * at run time: if this is not a SettingsStyle, or copyOf returns an object of another type, a
     * ClassCastException is thrown. toChangeContext, toStyleValue and clone all return what this
     * method returns.
     */
    public SettingsStyle toStyle()
    {
        return (SettingsStyle)FloatPreferences.getExport().copyOf((StyleValue)(SettingsStyle)this);

    }

    /**
     * Looks the context up through FloatPreferences on every call rather than caching it. Every
     * apply method and every parameter factory below reaches its property descriptor through here,
     * so all of them see whichever context getExport returns at that moment.
     */
    public ExportContext getExportContext()
    {
        return FloatPreferences.getExport();
    }

    /**
     * Builds a new BoolParamRef binding this instance to the active property descriptor. A fresh
     * object is made on each call, including each time applyActive notifies listeners.
     */
    public BoolParamRef activeParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().activeProperty());
    }

    /**
     * Reads the field directly; it stays true, its declared default, until applyActive changes it.
     */
    public boolean isActive()
    {
        assert isValidThread();
        return this.active;
    }

    /**
     * Booleans need no clamping, so this forwards straight to applyActive. A subclass that
     * overrides applyActive therefore intercepts this setter as well.
     */
    public void setActive( boolean active )
    {
        assert isValidThread();
        applyActive(active);
    }

    /**
     * Does nothing when the value is unchanged, so repeated setActive(true) calls record nothing
     * and fire nothing. Otherwise the steps run in a fixed order. recordChange runs while the
     * field still holds the old value. The field is then updated, and the hook runs with the old
     * value as its argument. Listeners are told last. They are looked up under this instance; if
     * there is no map or no list, notification is skipped.
     */
    protected void applyActive( boolean active )
    {
        assert isValidThread();
        if (active != this.active)
        {
            // Runs before the field is overwritten, so anything recordChange reads from this
            // instance still shows the previous value.
            recordChange(getExportContext().activeProperty(), this, active);
            // Kept so the hook and the listeners both get the value that was replaced.
            boolean oldValue = this.active;
            this.active = active;
            // When the hook runs, this.active and isActive already report the new value.
            onActiveChanged(oldValue);
            // The static map is null until some instance first calls addActiveListener, because it
            // is created lazily there.
            if (activeListeners != null)
            {
                ListenerList listeners = (ListenerList)activeListeners.get(this);
                if (listeners != null)
                {
                    // Listeners receive a newly built parameter reference, then the new value,
                    // then the old one. Going from true to false fires (param, false, true).
                    listeners.fireValueChanged(activeParameter(), active, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called only from applyActive after a real change. An override
     * sees the new value in the field and the replaced value as its argument, and it runs before
     * any listener is notified.
     */
    protected void onActiveChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Creates the shared static map on first use, and then this instance's ListenerList on its
     * first registration, so instances without listeners add no map entry. The entry holds this
     * instance as its key, so the static map keeps a reference to it until removeActiveListener
     * drops its last listener. A null listener trips the assertion; with assertions off, it is
     * handed to ListenerList as is.
     */
    public void addActiveListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (activeListeners == null)
        {
            activeListeners = new HashMap<AbstractSettings, Object>();
        }
        // The map is raw-typed, so the stored list comes back as Object and has to be cast.
        ListenerList listeners = (ListenerList)activeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing from an instance that never registered trips the assertions. With assertions off,
     * the null checks turn the call into a no-op. When the last listener goes, this instance's
     * entry is removed, while the map itself is kept for other instances.
     */
    public void removeActiveListener( ChangeListener listener )
    {
        assert isValidThread();
        assert activeListeners != null;
        if (activeListeners != null)
        {
            ListenerList listeners = (ListenerList)activeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // Dropping the empty list is what releases this instance from the static map;
                // afterwards applyActive finds no list and skips notification.
                if (listeners.getListenerCount() == 0)
                {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new BoolParamRef over the soloed property; applySoloed passes one to its listeners
     * on each change.
     */
    public BoolParamRef soloedParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().soloedProperty());
    }

    /**
     * Starts false, per the field initializer.
     */
    public boolean isSoloed()
    {
        assert isValidThread();
        return this.soloed;
    }

    /**
     * Forwards to applySoloed without any adjustment.
     */
    public void setSoloed( boolean soloed )
    {
        assert isValidThread();
        applySoloed(soloed);
    }

    /**
     * Same sequence as applyActive. With soloed false, setSoloed(true) records true, stores it,
     * calls onSoloedChanged(false) and fires (param, true, false). A second setSoloed(true) finds
     * the values equal and does nothing at all.
     */
    protected void applySoloed( boolean soloed )
    {
        assert isValidThread();
        if (soloed != this.soloed)
        {
            // Recorded against the soloed descriptor while the field still holds the old value.
            recordChange(getExportContext().soloedProperty(), this, soloed);
            boolean oldValue = this.soloed;
            this.soloed = soloed;
            onSoloedChanged(oldValue);
            if (soloedListeners != null)
            {
                ListenerList listeners = (ListenerList)soloedListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(soloedParameter(), soloed, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook, called after the soloed field already holds its new value; the argument is the
     * previous value.
     */
    protected void onSoloedChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in soloedListeners. That map is separate from those of the
     * other settings, so a listener added here hears only soloed changes.
     */
    public void addSoloedListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (soloedListeners == null)
        {
            soloedListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)soloedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            soloedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Mirrors removeActiveListener. It asserts that a list exists, and it removes this instance's
     * entry once the count reaches zero so the static map no longer references it.
     */
    public void removeSoloedListener( ChangeListener listener )
    {
        assert isValidThread();
        assert soloedListeners != null;
        if (soloedListeners != null)
        {
            ListenerList listeners = (ListenerList)soloedListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    soloedListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the reversed property; a new one is built for each notification in
     * applyReversed.
     */
    public BoolParamRef reversedParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().reversedProperty());
    }

    public boolean isReversed()
    {
        assert isValidThread();
        return this.reversed;
    }

    /**
     * Forwards unchanged to applyReversed.
     */
    public void setReversed( boolean reversed )
    {
        assert isValidThread();
        applyReversed(reversed);
    }

    /**
     * The != check makes a no-op write silent. A real toggle is recorded first, then stored, then
     * handed to onReversedChanged, and finally broadcast to any listeners stored under this
     * instance.
     */
    protected void applyReversed( boolean reversed )
    {
        assert isValidThread();
        if (reversed != this.reversed)
        {
            recordChange(getExportContext().reversedProperty(), this, reversed);
            boolean oldValue = this.reversed;
            this.reversed = reversed;
            onReversedChanged(oldValue);
            if (reversedListeners != null)
            {
                ListenerList listeners = (ListenerList)reversedListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(reversedParameter(), reversed, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run after the field update and before listeners; overrides get the old value only
     * as the argument.
     */
    protected void onReversedChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Lazily builds reversedListeners and this instance's list; the entry persists until the last
     * reversed listener is removed.
     */
    public void addReversedListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (reversedListeners == null)
        {
            reversedListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)reversedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            reversedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * If asserts are disabled and nothing was registered, both null checks skip the body, so the
     * call has no effect.
     */
    public void removeReversedListener( ChangeListener listener )
    {
        assert isValidThread();
        assert reversedListeners != null;
        if (reversedListeners != null)
        {
            ListenerList listeners = (ListenerList)reversedListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    reversedListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the looped property, used by applyLooped for its listeners.
     */
    public BoolParamRef loopedParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().loopedProperty());
    }

    public boolean isLooped()
    {
        assert isValidThread();
        return this.looped;
    }

    /**
     * Forwards to applyLooped.
     */
    public void setLooped( boolean looped )
    {
        assert isValidThread();
        applyLooped(looped);
    }

    /**
     * Starting from the default false, setLooped(true) records true, calls onLoopedChanged(false)
     * and fires (param, true, false). Setting false again then fires (param, false, true).
     */
    protected void applyLooped( boolean looped )
    {
        assert isValidThread();
        if (looped != this.looped)
        {
            recordChange(getExportContext().loopedProperty(), this, looped);
            boolean oldValue = this.looped;
            this.looped = looped;
            onLoopedChanged(oldValue);
            if (loopedListeners != null)
            {
                ListenerList listeners = (ListenerList)loopedListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(loopedParameter(), looped, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs only on an actual change of looped.
     */
    protected void onLoopedChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Adds to the list stored under this instance in loopedListeners, creating the map and the
     * list as needed.
     */
    public void addLoopedListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (loopedListeners == null)
        {
            loopedListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)loopedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            loopedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no looped listeners remain.
     */
    public void removeLoopedListener( ChangeListener listener )
    {
        assert isValidThread();
        assert loopedListeners != null;
        if (loopedListeners != null)
        {
            ListenerList listeners = (ListenerList)loopedListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    loopedListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the quantized property.
     */
    public BoolParamRef quantizedParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().quantizedProperty());
    }

    public boolean isQuantized()
    {
        assert isValidThread();
        return this.quantized;
    }

    public void setQuantized( boolean quantized )
    {
        assert isValidThread();
        applyQuantized(quantized);
    }

    /**
     * Same order as the other boolean settings: compare, record, store, hook, notify. Calling this
     * directly from a subclass behaves exactly like setQuantized, since the setter adds nothing.
     */
    protected void applyQuantized( boolean quantized )
    {
        assert isValidThread();
        if (quantized != this.quantized)
        {
            recordChange(getExportContext().quantizedProperty(), this, quantized);
            boolean oldValue = this.quantized;
            this.quantized = quantized;
            onQuantizedChanged(oldValue);
            if (quantizedListeners != null)
            {
                ListenerList listeners = (ListenerList)quantizedListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(quantizedParameter(), quantized, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; quantized already holds the new value when it runs.
     */
    protected void onQuantizedChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Listeners are stored per instance in the shared quantizedListeners map, created on the first
     * registration by any instance.
     */
    public void addQuantizedListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (quantizedListeners == null)
        {
            quantizedListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)quantizedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            quantizedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Asserts that a registration exists and removes the map entry when its list becomes empty.
     */
    public void removeQuantizedListener( ChangeListener listener )
    {
        assert isValidThread();
        assert quantizedListeners != null;
        if (quantizedListeners != null)
        {
            ListenerList listeners = (ListenerList)quantizedListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    quantizedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Wraps the snapping boolean property; applySnapping uses it to notify snapping listeners. The
     * differently named snappingParameter further down wraps the stretch mode property instead.
     */
    public BoolParamRef snappingParameterAlt()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().snappingProperty());
    }

    /**
     * Starts true, per the field initializer.
     */
    public boolean isSnapping()
    {
        assert isValidThread();
        return this.snapping;
    }

    public void setSnapping( boolean snapping )
    {
        assert isValidThread();
        applySnapping(snapping);
    }

    /**
     * Records against snappingProperty, stores the value, runs onSnappingChanged, then notifies
     * through snappingParameterAlt, so the descriptor listeners see matches the one recorded.
     */
    protected void applySnapping( boolean snapping )
    {
        assert isValidThread();
        if (snapping != this.snapping)
        {
            recordChange(getExportContext().snappingProperty(), this, snapping);
            boolean oldValue = this.snapping;
            this.snapping = snapping;
            onSnappingChanged(oldValue);
            if (snappingListeners != null)
            {
                ListenerList listeners = (ListenerList)snappingListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(snappingParameterAlt(), snapping, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook, run only after snapping has actually changed.
     */
    protected void onSnappingChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers in snappingListeners under this instance; these listeners hear only snapping
     * changes, not stretch mode changes.
     */
    public void addSnappingListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (snappingListeners == null)
        {
            snappingListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)snappingListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            snappingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops the instance's entry when none remain.
     */
    public void removeSnappingListener( ChangeListener listener )
    {
        assert isValidThread();
        assert snappingListeners != null;
        if (snappingListeners != null)
        {
            ListenerList listeners = (ListenerList)snappingListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    snappingListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns an EnumParameter over the stretch mode property, not the snapping boolean;
     * applyStretchMode uses it when notifying stretch mode listeners.
     */
    public EnumParameter snappingParameter()
    {
        assert isValidThread();
        return new EnumParameter(this, getExportContext().stretchModeProperty());
    }

    public StretchMode getStretchMode()
    {
        assert isValidThread();
        return this.stretchMode;
    }

    /**
     * Forwards to applyStretchMode. Null is not accepted there.
     */
    public void setStretchMode( StretchMode stretchMode )
    {
        assert isValidThread();
        applyStretchMode(stretchMode);
    }

    /**
     * Compares with equals rather than !=, and requires a non-null argument. Null fails the
     * assertion, or with assertions off throws NullPointerException at the equals call before
     * anything is recorded or stored. The current field is only the argument of equals, so a null
     * in the field would not be dereferenced here.
     */
    protected void applyStretchMode( StretchMode stretchMode )
    {
        assert isValidThread();
        assert stretchMode != null;
        if (!stretchMode.equals(this.stretchMode))
        {
            recordChange(getExportContext().stretchModeProperty(), this, stretchMode);
            StretchMode oldValue = this.stretchMode;
            this.stretchMode = stretchMode;
            onStretchModeChanged(oldValue);
            if (stretchModeListeners != null)
            {
                ListenerList listeners = (ListenerList)stretchModeListeners.get(this);
                if (listeners != null)
                {
                    // The parameter comes from snappingParameter, which wraps stretchModeProperty,
                    // so listeners get the same descriptor that recordChange received above.
                    listeners.fireValueChanged(snappingParameter(), stretchMode, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the argument is the replaced StretchMode, and the field already holds the new
     * one.
     */
    protected void onStretchModeChanged( StretchMode oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in stretchModeListeners, lazily created like every other
     * listener map.
     */
    public void addStretchModeListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (stretchModeListeners == null)
        {
            stretchModeListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)stretchModeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            stretchModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and clears the entry once the stretch mode list is empty.
     */
    public void removeStretchModeListener( ChangeListener listener )
    {
        assert isValidThread();
        assert stretchModeListeners != null;
        if (stretchModeListeners != null)
        {
            ListenerList listeners = (ListenerList)stretchModeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    stretchModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true, per the field initializer.
     */
    public boolean isWarp()
    {
        assert isValidThread();
        return this.warp;
    }

    /**
     * Forwards to applyWarp.
     */
    public void setWarp( boolean warp )
    {
        assert isValidThread();
        applyWarp(warp);
    }

    /**
     * Notifies through warpParameter, which is declared after the warp listener methods; like the
     * other factories, it builds a new BoolParamRef per call.
     */
    protected void applyWarp( boolean warp )
    {
        assert isValidThread();
        if (warp != this.warp)
        {
            recordChange(getExportContext().warpProperty(), this, warp);
            boolean oldValue = this.warp;
            this.warp = warp;
            onWarpChanged(oldValue);
            if (warpListeners != null)
            {
                ListenerList listeners = (ListenerList)warpListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(warpParameter(), warp, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run after warp changes and before its listeners fire.
     */
    protected void onWarpChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Creates warpListeners and this instance's list on first use.
     */
    public void addWarpListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (warpListeners == null)
        {
            warpListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)warpListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            warpListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's entry from warpListeners once the last warp listener is removed.
     */
    public void removeWarpListener( ChangeListener listener )
    {
        assert isValidThread();
        assert warpListeners != null;
        if (warpListeners != null)
        {
            ListenerList listeners = (ListenerList)warpListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    warpListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the warp property, bound to this instance.
     */
    public BoolParamRef warpParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().warpProperty());
    }

    /**
     * Starts true, per the field initializer.
     */
    public boolean isTempoFollow()
    {
        assert isValidThread();
        return this.tempoFollow;
    }

    /**
     * Forwards to applyTempoFollow.
     */
    public void setTempoFollow( boolean tempoFollow )
    {
        assert isValidThread();
        applyTempoFollow(tempoFollow);
    }

    /**
     * Skips equal values. Otherwise it records against tempoFollowProperty, stores the value,
     * calls onTempoFollowChanged with the old value and fires (param, new, old) to any listeners
     * of this instance.
     */
    protected void applyTempoFollow( boolean tempoFollow )
    {
        assert isValidThread();
        if (tempoFollow != this.tempoFollow)
        {
            recordChange(getExportContext().tempoFollowProperty(), this, tempoFollow);
            boolean oldValue = this.tempoFollow;
            this.tempoFollow = tempoFollow;
            onTempoFollowChanged(oldValue);
            if (tempoFollowListeners != null)
            {
                ListenerList listeners = (ListenerList)tempoFollowListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(tempoFollowParameter(), tempoFollow, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it sees the new value in the field.
     */
    protected void onTempoFollowChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in tempoFollowListeners.
     */
    public void addTempoFollowListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (tempoFollowListeners == null)
        {
            tempoFollowListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)tempoFollowListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            tempoFollowListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and releases the map entry when none remain.
     */
    public void removeTempoFollowListener( ChangeListener listener )
    {
        assert isValidThread();
        assert tempoFollowListeners != null;
        if (tempoFollowListeners != null)
        {
            ListenerList listeners = (ListenerList)tempoFollowListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    tempoFollowListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the tempo-follow property.
     */
    public BoolParamRef tempoFollowParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().tempoFollowProperty());
    }

    /**
     * Starts as PAGE_SCROLL, per the field initializer.
     */
    public ScrollMode getScrollMode()
    {
        assert isValidThread();
        return this.scrollMode;
    }

    /**
     * Forwards to applyScrollMode; the argument must not be null.
     */
    public void setScrollMode( ScrollMode scrollMode )
    {
        assert isValidThread();
        applyScrollMode(scrollMode);
    }

    /**
     * Enum setting handled like stretch mode: equals comparison, so passing the value already
     * stored does nothing. Null fails the assertion or, with assertions off, throws
     * NullPointerException before any change is recorded.
     */
    protected void applyScrollMode( ScrollMode scrollMode )
    {
        assert isValidThread();
        assert scrollMode != null;
        if (!scrollMode.equals(this.scrollMode))
        {
            recordChange(getExportContext().scrollModeProperty(), this, scrollMode);
            ScrollMode oldValue = this.scrollMode;
            this.scrollMode = scrollMode;
            onScrollModeChanged(oldValue);
            if (scrollModeListeners != null)
            {
                ListenerList listeners = (ListenerList)scrollModeListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(scrollModeParameter(), scrollMode, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the argument is the previous ScrollMode.
     */
    protected void onScrollModeChanged( ScrollMode oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in scrollModeListeners, created on first use.
     */
    public void addScrollModeListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (scrollModeListeners == null)
        {
            scrollModeListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)scrollModeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            scrollModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops the entry once the scroll mode list is empty.
     */
    public void removeScrollModeListener( ChangeListener listener )
    {
        assert isValidThread();
        assert scrollModeListeners != null;
        if (scrollModeListeners != null)
        {
            ListenerList listeners = (ListenerList)scrollModeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    scrollModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * New EnumParameter over the scroll mode property; applyScrollMode passes one to listeners.
     */
    public EnumParameter scrollModeParameter()
    {
        assert isValidThread();
        return new EnumParameter(this, getExportContext().scrollModeProperty());
    }

    public boolean isCrossfade()
    {
        assert isValidThread();
        return this.crossfade;
    }

    /**
     * Forwards to applyCrossfade.
     */
    public void setCrossfade( boolean crossfade )
    {
        assert isValidThread();
        applyCrossfade(crossfade);
    }

    /**
     * The same compare, record, store, hook and notify order as the other booleans; crossfade
     * starts true, so the first effective call is setCrossfade(false).
     */
    protected void applyCrossfade( boolean crossfade )
    {
        assert isValidThread();
        if (crossfade != this.crossfade)
        {
            recordChange(getExportContext().crossfadeProperty(), this, crossfade);
            boolean oldValue = this.crossfade;
            this.crossfade = crossfade;
            onCrossfadeChanged(oldValue);
            if (crossfadeListeners != null)
            {
                ListenerList listeners = (ListenerList)crossfadeListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(crossfadeParameter(), crossfade, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run after crossfade changes.
     */
    protected void onCrossfadeChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in crossfadeListeners.
     */
    public void addCrossfadeListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (crossfadeListeners == null)
        {
            crossfadeListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)crossfadeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            crossfadeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry when its list empties.
     */
    public void removeCrossfadeListener( ChangeListener listener )
    {
        assert isValidThread();
        assert crossfadeListeners != null;
        if (crossfadeListeners != null)
        {
            ListenerList listeners = (ListenerList)crossfadeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    crossfadeListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the crossfade property.
     */
    public BoolParamRef crossfadeParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().crossfadeProperty());
    }

    /**
     * Starts true, per the field initializer, unlike mute and soloed, which start false.
     */
    public boolean isBypassed()
    {
        assert isValidThread();
        return this.bypassed;
    }

    /**
     * Forwards to applyBypassed.
     */
    public void setBypassed( boolean bypassed )
    {
        assert isValidThread();
        applyBypassed(bypassed);
    }

    /**
     * Because the default is true, setBypassed(true) on a fresh instance finds the values equal
     * and neither records nor notifies; setBypassed(false) records false and fires (param, false,
     * true).
     */
    protected void applyBypassed( boolean bypassed )
    {
        assert isValidThread();
        if (bypassed != this.bypassed)
        {
            recordChange(getExportContext().bypassedProperty(), this, bypassed);
            boolean oldValue = this.bypassed;
            this.bypassed = bypassed;
            onBypassedChanged(oldValue);
            if (bypassedListeners != null)
            {
                ListenerList listeners = (ListenerList)bypassedListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(bypassedParameter(), bypassed, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, run before bypassed listeners are told.
     */
    protected void onBypassedChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in bypassedListeners.
     */
    public void addBypassedListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (bypassedListeners == null)
        {
            bypassedListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)bypassedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            bypassedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener; with assertions off, an unregistered instance makes this a no-op.
     */
    public void removeBypassedListener( ChangeListener listener )
    {
        assert isValidThread();
        assert bypassedListeners != null;
        if (bypassedListeners != null)
        {
            ListenerList listeners = (ListenerList)bypassedListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    bypassedListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the bypassed property.
     */
    public BoolParamRef bypassedParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().bypassedProperty());
    }

    /**
     * Never negative when set through setAmount; starts at 0.5.
     */
    public double getAmount()
    {
        assert isValidThread();
        return this.amount;
    }

    /**
     * Clamps only from below: any negative input becomes 0.0. For example, setAmount(-0.25)
     * applies 0.0, and setAmount(3.0) applies 3.0 unchanged, since no upper bound is imposed here.
     */
    public void setAmount( double amount )
    {
        assert isValidThread();
        applyAmount(Math.max(amount, 0.0));
    }

    /**
     * Subclasses that call this directly skip the clamp in setAmount, so they must pass at least
     * 0.0 themselves; the assertion checks that only when assertions are enabled. Values are
     * compared with !=, so any difference, however small, counts as a change and is recorded and
     * broadcast.
     */
    protected void applyAmount( double amount )
    {
        assert amount >= 0.0;
        assert isValidThread();
        if (amount != this.amount)
        {
            recordChange(getExportContext().amountProperty(), this, amount);
            double oldValue = this.amount;
            this.amount = amount;
            onAmountChanged(oldValue);
            if (amountListeners != null)
            {
                ListenerList listeners = (ListenerList)amountListeners.get(this);
                if (listeners != null)
                {
                    // Going from the default 0.5 to 0.75 fires (param, 0.75, 0.5); the parameter
                    // here is a DoubleControl rather than a BoolParamRef.
                    listeners.fireValueChanged(amountParameter(), amount, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the argument is the amount that was replaced.
     */
    protected void onAmountChanged( double oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in amountListeners.
     */
    public void addAmountListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (amountListeners == null)
        {
            amountListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)amountListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            amountListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and clears the entry once no amount listeners remain.
     */
    public void removeAmountListener( ChangeListener listener )
    {
        assert isValidThread();
        assert amountListeners != null;
        if (amountListeners != null)
        {
            ListenerList listeners = (ListenerList)amountListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    amountListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new DoubleControl over the amount property, bound to this instance.
     */
    public DoubleControl amountParameter()
    {
        assert isValidThread();
        return new DoubleControl(this, getExportContext().amountProperty());
    }

    /**
     * Starts at 600.0 and is kept at or above 0.0 by setDecayMs.
     */
    public double getDecayMs()
    {
        assert isValidThread();
        return this.decayMs;
    }

    /**
     * Same lower clamp as setAmount: setDecayMs(-100.0) applies 0.0, and setDecayMs(1200.0)
     * applies 1200.0. The parameter is named decayTime, but the value lands in decayMs.
     */
    public void setDecayMs( double decayTime )
    {
        assert isValidThread();
        applyDecayMs(Math.max(decayTime, 0.0));
    }

    /**
     * Direct callers must respect the non-negative rule themselves. After the != check, the steps
     * match every other setting: record against decayMsProperty, store, call onDecayMsChanged,
     * then notify.
     */
    protected void applyDecayMs( double decayTime )
    {
        assert decayTime >= 0.0;
        assert isValidThread();
        if (decayTime != this.decayMs)
        {
            recordChange(getExportContext().decayMsProperty(), this, decayTime);
            double oldValue = this.decayMs;
            this.decayMs = decayTime;
            onDecayMsChanged(oldValue);
            if (decayMsListeners != null)
            {
                ListenerList listeners = (ListenerList)decayMsListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(decayMsParameter(), decayTime, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the field already holds the new decay value.
     */
    protected void onDecayMsChanged( double oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in decayMsListeners.
     */
    public void addDecayMsListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (decayMsListeners == null)
        {
            decayMsListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)decayMsListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            decayMsListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and releases the map entry when the list empties.
     */
    public void removeDecayMsListener( ChangeListener listener )
    {
        assert isValidThread();
        assert decayMsListeners != null;
        if (decayMsListeners != null)
        {
            ListenerList listeners = (ListenerList)decayMsListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    decayMsListeners.remove(this);
                }
            }
        }
    }

    /**
     * New DoubleControl over the decay property.
     */
    public DoubleControl decayMsParameter()
    {
        assert isValidThread();
        return new DoubleControl(this, getExportContext().decayMsProperty());
    }

    /**
     * Widens the stored byte to int; the value stays within -20..0 when set through setTrimDb.
     */
    public int getTrimDb()
    {
        assert isValidThread();
        return this.trimDb;
    }

    /**
     * Clamps into the closed range -20..0 by raising to -20 first, then lowering to 0.
     * setTrimDb(-35) gives max(-35, -20) = -20, then min(-20, 0) = -20. setTrimDb(7) gives max(7,
     * -20) = 7, then min(7, 0) = 0. setTrimDb(-6) passes through as -6.
     */
    public void setTrimDb( int trimDb )
    {
        assert isValidThread();
        applyTrimDb(Math.min(Math.max(trimDb, -20), 0));
    }

    /**
     * The range matters because the field is a byte. Every value in -20..0 survives the narrowing
     * cast below unchanged. A subclass that skips setTrimDb with assertions off could pass a value
     * outside -128..127, and Java's narrowing cast would wrap it.
     */
    protected void applyTrimDb( int trimDb )
    {
        assert trimDb >= -20;
        assert trimDb <= 0;
        assert isValidThread();
        if (trimDb != this.trimDb)
        {
            recordChange(getExportContext().trimDbProperty(), this, trimDb);
            // The old value keeps the byte field type and widens to int when handed to
            // onTrimDbChanged and to the listeners.
            byte oldValue = this.trimDb;
            // The cast is needed because the field is a byte; it loses nothing for values already
            // clamped to -20..0.
            this.trimDb = (byte)trimDb;
            onTrimDbChanged(oldValue);
            if (trimDbListeners != null)
            {
                ListenerList listeners = (ListenerList)trimDbListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(trimDbParameter(), trimDb, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; it takes an int even though the field is a byte.
     */
    protected void onTrimDbChanged( int oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in trimDbListeners.
     */
    public void addTrimDbListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (trimDbListeners == null)
        {
            trimDbListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)trimDbListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            trimDbListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once none remain.
     */
    public void removeTrimDbListener( ChangeListener listener )
    {
        assert isValidThread();
        assert trimDbListeners != null;
        if (trimDbListeners != null)
        {
            ListenerList listeners = (ListenerList)trimDbListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    trimDbListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new IntControl over the trim property, the only int-typed parameter here.
     */
    public IntControl trimDbParameter()
    {
        assert isValidThread();
        return new IntControl(this, getExportContext().trimDbProperty());
    }

    /**
     * Starts as PEAK_RMS, per the field initializer.
     */
    public MeterMode getMeterMode()
    {
        assert isValidThread();
        return this.meterMode;
    }

    /**
     * Forwards to applyMeterMode; null is rejected there.
     */
    public void setMeterMode( MeterMode meterMode )
    {
        assert isValidThread();
        applyMeterMode(meterMode);
    }

    /**
     * Enum setting: equals comparison, non-null requirement, then the usual record, store, hook
     * and notify order.
     */
    protected void applyMeterMode( MeterMode meterMode )
    {
        assert isValidThread();
        assert meterMode != null;
        if (!meterMode.equals(this.meterMode))
        {
            recordChange(getExportContext().meterModeProperty(), this, meterMode);
            MeterMode oldValue = this.meterMode;
            this.meterMode = meterMode;
            onMeterModeChanged(oldValue);
            if (meterModeListeners != null)
            {
                ListenerList listeners = (ListenerList)meterModeListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(meterModeParameter(), meterMode, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the argument is the replaced MeterMode.
     */
    protected void onMeterModeChanged( MeterMode oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in meterModeListeners.
     */
    public void addMeterModeListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (meterModeListeners == null)
        {
            meterModeListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)meterModeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            meterModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and clears the entry once the list is empty.
     */
    public void removeMeterModeListener( ChangeListener listener )
    {
        assert isValidThread();
        assert meterModeListeners != null;
        if (meterModeListeners != null)
        {
            ListenerList listeners = (ListenerList)meterModeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    meterModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * New EnumParameter over the meter mode property.
     */
    public EnumParameter meterModeParameter()
    {
        assert isValidThread();
        return new EnumParameter(this, getExportContext().meterModeProperty());
    }

    public boolean isEnabled()
    {
        assert isValidThread();
        return this.enabled;
    }

    /**
     * Forwards to applyEnabled.
     */
    public void setEnabled( boolean enabled )
    {
        assert isValidThread();
        applyEnabled(enabled);
    }

    /**
     * Skips equal values. On a change it records, stores, calls onEnabledChanged with the old
     * value and fires (param, new, old) if this instance has enabled listeners.
     */
    protected void applyEnabled( boolean enabled )
    {
        assert isValidThread();
        if (enabled != this.enabled)
        {
            recordChange(getExportContext().enabledProperty(), this, enabled);
            boolean oldValue = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldValue);
            if (enabledListeners != null)
            {
                ListenerList listeners = (ListenerList)enabledListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(enabledParameter(), enabled, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run after enabled changes.
     */
    protected void onEnabledChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in enabledListeners.
     */
    public void addEnabledListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (enabledListeners == null)
        {
            enabledListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)enabledListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener; the entry is dropped when none remain.
     */
    public void removeEnabledListener( ChangeListener listener )
    {
        assert isValidThread();
        assert enabledListeners != null;
        if (enabledListeners != null)
        {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the enabled property.
     */
    public BoolParamRef enabledParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().enabledProperty());
    }

    /**
     * Starts false, per the field initializer.
     */
    public boolean isMute()
    {
        assert isValidThread();
        return this.mute;
    }

    /**
     * Forwards to applyMute.
     */
    public void setMute( boolean mute )
    {
        assert isValidThread();
        applyMute(mute);
    }

    /**
     * Starting from false, setMute(true) records true, calls onMuteChanged(false) and fires
     * (param, true, false); a repeated setMute(true) does nothing.
     */
    protected void applyMute( boolean mute )
    {
        assert isValidThread();
        if (mute != this.mute)
        {
            recordChange(getExportContext().muteProperty(), this, mute);
            boolean oldValue = this.mute;
            this.mute = mute;
            onMuteChanged(oldValue);
            if (muteListeners != null)
            {
                ListenerList listeners = (ListenerList)muteListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(muteParameter(), mute, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the field already holds the new mute value.
     */
    protected void onMuteChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in muteListeners.
     */
    public void addMuteListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (muteListeners == null)
        {
            muteListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)muteListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            muteListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and releases the entry once the mute list empties.
     */
    public void removeMuteListener( ChangeListener listener )
    {
        assert isValidThread();
        assert muteListeners != null;
        if (muteListeners != null)
        {
            ListenerList listeners = (ListenerList)muteListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    muteListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the mute property.
     */
    public BoolParamRef muteParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().muteProperty());
    }

    /**
     * Starts as ONE_BAR, per the field initializer.
     */
    public GridSize getGridSize()
    {
        assert isValidThread();
        return this.gridSize;
    }

    /**
     * Forwards to applyGridSize; null is rejected there.
     */
    public void setGridSize( GridSize gridSize )
    {
        assert isValidThread();
        applyGridSize(gridSize);
    }

    /**
     * Enum setting handled with equals; a null argument fails the assertion, or with assertions
     * off throws NullPointerException before anything changes.
     */
    protected void applyGridSize( GridSize gridSize )
    {
        assert isValidThread();
        assert gridSize != null;
        if (!gridSize.equals(this.gridSize))
        {
            recordChange(getExportContext().gridSizeProperty(), this, gridSize);
            GridSize oldValue = this.gridSize;
            this.gridSize = gridSize;
            onGridSizeChanged(oldValue);
            if (gridSizeListeners != null)
            {
                ListenerList listeners = (ListenerList)gridSizeListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(gridSizeParameter(), gridSize, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the argument is the previous GridSize.
     */
    protected void onGridSizeChanged( GridSize oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in gridSizeListeners.
     */
    public void addGridSizeListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (gridSizeListeners == null)
        {
            gridSizeListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)gridSizeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            gridSizeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops the entry once the list is empty.
     */
    public void removeGridSizeListener( ChangeListener listener )
    {
        assert isValidThread();
        assert gridSizeListeners != null;
        if (gridSizeListeners != null)
        {
            ListenerList listeners = (ListenerList)gridSizeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    gridSizeListeners.remove(this);
                }
            }
        }
    }

    /**
     * New EnumParameter over the grid size property.
     */
    public EnumParameter gridSizeParameter()
    {
        assert isValidThread();
        return new EnumParameter(this, getExportContext().gridSizeProperty());
    }

    public boolean isVisible()
    {
        assert isValidThread();
        return this.visible;
    }

    /**
     * Forwards to applyVisible.
     */
    public void setVisible( boolean visible )
    {
        assert isValidThread();
        applyVisible(visible);
    }

    /**
     * Follows the shared order: compare, record against visibleProperty, store, run
     * onVisibleChanged, then notify any visible listeners of this instance.
     */
    protected void applyVisible( boolean visible )
    {
        assert isValidThread();
        if (visible != this.visible)
        {
            recordChange(getExportContext().visibleProperty(), this, visible);
            boolean oldValue = this.visible;
            this.visible = visible;
            onVisibleChanged(oldValue);
            if (visibleListeners != null)
            {
                ListenerList listeners = (ListenerList)visibleListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(visibleParameter(), visible, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run after visible changes.
     */
    protected void onVisibleChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in visibleListeners.
     */
    public void addVisibleListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (visibleListeners == null)
        {
            visibleListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)visibleListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and clears the entry when none remain.
     */
    public void removeVisibleListener( ChangeListener listener )
    {
        assert isValidThread();
        assert visibleListeners != null;
        if (visibleListeners != null)
        {
            ListenerList listeners = (ListenerList)visibleListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the visible property.
     */
    public BoolParamRef visibleParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().visibleProperty());
    }

    /**
     * Starts as OFF, per the field initializer.
     */
    public SyncMode getSyncMode()
    {
        assert isValidThread();
        return this.syncMode;
    }

    /**
     * Forwards to applySyncMode; null is rejected there.
     */
    public void setSyncMode( SyncMode syncMode )
    {
        assert isValidThread();
        applySyncMode(syncMode);
    }

    /**
     * Enum setting: equals comparison guarded by a non-null assertion. A change is recorded before
     * the field is overwritten, and listeners hear of it after onSyncModeChanged returns.
     */
    protected void applySyncMode( SyncMode syncMode )
    {
        assert isValidThread();
        assert syncMode != null;
        if (!syncMode.equals(this.syncMode))
        {
            recordChange(getExportContext().syncModeProperty(), this, syncMode);
            SyncMode oldValue = this.syncMode;
            this.syncMode = syncMode;
            onSyncModeChanged(oldValue);
            if (syncModeListeners != null)
            {
                ListenerList listeners = (ListenerList)syncModeListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(syncModeParameter(), syncMode, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; the argument is the replaced SyncMode.
     */
    protected void onSyncModeChanged( SyncMode oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in syncModeListeners.
     */
    public void addSyncModeListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (syncModeListeners == null)
        {
            syncModeListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)syncModeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            syncModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops the entry once none remain.
     */
    public void removeSyncModeListener( ChangeListener listener )
    {
        assert isValidThread();
        assert syncModeListeners != null;
        if (syncModeListeners != null)
        {
            ListenerList listeners = (ListenerList)syncModeListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    syncModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * New EnumParameter over the sync mode property.
     */
    public EnumParameter syncModeParameter()
    {
        assert isValidThread();
        return new EnumParameter(this, getExportContext().syncModeProperty());
    }

    public boolean isSmooth()
    {
        assert isValidThread();
        return this.smooth;
    }

    /**
     * Forwards to applySmooth.
     */
    public void setSmooth( boolean smooth )
    {
        assert isValidThread();
        applySmooth(smooth);
    }

    /**
     * Skips equal values; since smooth starts true, setSmooth(false) is the first call that
     * records and notifies, firing (param, false, true).
     */
    protected void applySmooth( boolean smooth )
    {
        assert isValidThread();
        if (smooth != this.smooth)
        {
            recordChange(getExportContext().smoothProperty(), this, smooth);
            boolean oldValue = this.smooth;
            this.smooth = smooth;
            onSmoothChanged(oldValue);
            if (smoothListeners != null)
            {
                ListenerList listeners = (ListenerList)smoothListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(smoothParameter(), smooth, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run after smooth changes.
     */
    protected void onSmoothChanged( boolean oldValue )
    {
        assert isValidThread();
    }

    /**
     * Registers under this instance in smoothListeners.
     */
    public void addSmoothListener( ChangeListener listener )
    {
        assert listener != null;
        assert isValidThread();
        if (smoothListeners == null)
        {
            smoothListeners = new HashMap<AbstractSettings, Object>();
        }
        ListenerList listeners = (ListenerList)smoothListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            smoothListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and releases the entry once the smooth list is empty.
     */
    public void removeSmoothListener( ChangeListener listener )
    {
        assert isValidThread();
        assert smoothListeners != null;
        if (smoothListeners != null)
        {
            ListenerList listeners = (ListenerList)smoothListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    smoothListeners.remove(this);
                }
            }
        }
    }

    /**
     * New BoolParamRef over the smooth property.
     */
    public BoolParamRef smoothParameter()
    {
        assert isValidThread();
        return new BoolParamRef(this, getExportContext().smoothProperty());
    }

    // Listener lists live in static maps keyed by instance and are created on first registration.
    protected boolean active = true;
    /**
     * Raw-typed, so values come out as Object and are cast to ListenerList at each use; keys are
     * matched by the instances' equals and hashCode.
     */
    private static HashMap activeListeners;
    protected boolean soloed = false;
    private static HashMap soloedListeners;
    protected boolean reversed = false;
    private static HashMap reversedListeners;
    protected boolean looped = false;
    private static HashMap loopedListeners;
    protected boolean quantized = false;
    private static HashMap quantizedListeners;
    /**
     * Defaults to true; the matching descriptor is reached through snappingParameterAlt.
     */
    protected boolean snapping = true;
    private static HashMap snappingListeners;
    /**
     * Defaults to STRETCH; exposed through snappingParameter as an EnumParameter.
     */
    protected StretchMode stretchMode = StretchMode.STRETCH;
    private static HashMap stretchModeListeners;
    protected boolean warp = true;
    private static HashMap warpListeners;
    protected boolean tempoFollow = true;
    private static HashMap tempoFollowListeners;
    protected ScrollMode scrollMode = ScrollMode.PAGE_SCROLL;
    private static HashMap scrollModeListeners;
    protected boolean crossfade = true;
    private static HashMap crossfadeListeners;
    /**
     * Starts at 0.5; setAmount keeps it at or above 0.0 but sets no upper limit.
     */
    protected double amount = 0.5;
    private static HashMap amountListeners;
    /**
     * Starts true, so bypassed is on for a fresh instance.
     */
    protected boolean bypassed = true;
    private static HashMap bypassedListeners;
    /**
     * Starts at 600.0 and, through setDecayMs, never goes below 0.0.
     */
    protected double decayMs = 600.0;
    private static HashMap decayMsListeners;
    /**
     * A byte holds the whole -20..0 range that setTrimDb allows; the default -10 lies inside it.
     */
    protected byte trimDb = -10;
    private static HashMap trimDbListeners;
    protected MeterMode meterMode = MeterMode.PEAK_RMS;
    private static HashMap meterModeListeners;
    protected boolean enabled = true;
    private static HashMap enabledListeners;
    protected boolean mute = false;
    private static HashMap muteListeners;
    protected GridSize gridSize = GridSize.ONE_BAR;
    private static HashMap gridSizeListeners;
    protected boolean visible = true;
    private static HashMap visibleListeners;
    protected SyncMode syncMode = SyncMode.OFF;
    private static HashMap syncModeListeners;
    protected boolean smooth = true;
    private static HashMap smoothListeners;

    /**
     * Returns the SettingsStyle from toStyle, so it needs the same runtime type as toStyle and
     * goes through copyOf on the export context each call.
     */
    @Override
    public ChangeContext toChangeContext()
    {
        return this.toStyle();
    }

    /**
     * Supplies the export context as the HostContext; it is the same lookup through
     * FloatPreferences that the property methods use.
     */
    @Override
    public HostContext getHostContext()
    {
        return this.getExportContext();
    }

    /**
     * Same result as toStyle, viewed as a StyleValue.
     */
    @Override
    public StyleValue toStyleValue()
    {
        return this.toStyle();
    }

    /**
     * Returns the export context again, this time as the ContextHolder.
     */
    @Override
    public ContextHolder getContextHolder()
    {
        return this.getExportContext();
    }

    /**
     * Returns toStyle() rather than calling Object.clone, so the result is whatever copyOf on the
     * export context yields, typed as SettingsStyle. No CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone()
    {
        return this.toStyle();
    }
}
