/*
 * Holds eight snap and grid settings, four flags and four integers, and exposes each through a
 * getter, a setter and a target object built from a field descriptor of the shared settings
 * registry. Each setter first looks for a bound parameter under a fixed name and hands the value
 * to it. Only when no such parameter exists does it call the matching update method, which stores
 * the value, runs an overridable change hook and then notifies listeners kept in a static map for
 * that instance. An owner may be recorded before initialize(), is checked there and is released in
 * dispose(). An evaluation scope is cached lazily and publishes the settings as snap_settings, and
 * the view, clone and context accessors delegate either to the registry or to a duplicate the
 * registry makes.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.eval.EvaluationScope;

import java.util.HashMap;

/**
 * Every check in this class is written as !assertionsDisabled && condition, so it throws
 * AssertionError only when Java assertions are enabled. With assertions off, preconditions such as
 * isAccessible() are not enforced and execution simply continues. The on...Changed hooks contain
 * nothing beyond that check, so a subclass overrides them to react to a change; by the time a hook
 * runs, the field already holds the new value.
 */
public abstract class SnapSettingsBase extends Clips implements SnapSettingsProvider
{
    /**
     * Set by setPendingOwner(), checked in initialize(), returned by getOwner() and cleared in
     * dispose(); it stays null unless a non-null owner was set.
     */
    protected SettingsOwner pendingOwner;

    // Listener lists are kept in static maps keyed by instance and created on first use.
    protected boolean adaptive;
    /**
     * Lookups use the instance's equals and hashCode. Because the map is static and holds its keys
     * strongly, an instance stays reachable from here until its last adaptive listener is removed.
     */
    private static HashMap adaptiveListeners = null;

    /**
     * Defaults to true; this class changes it only in updateSnapToObjects().
     */
    protected boolean snapToObjects;
    private static HashMap snapToObjectsListeners = null;

    /**
     * Defaults to true; this class changes it only in updateSnapAbsolute().
     */
    protected boolean snapAbsolute;
    private static HashMap snapAbsoluteListeners = null;

    /**
     * Defaults to false, unlike the other three flags.
     */
    protected boolean snapRelative;
    private static HashMap snapRelativeListeners = null;

    protected int fixedGridOrder;
    private static HashMap fixedGridOrderListeners = null;

    /**
     * Kept separately from fixedGridOrder and effectiveGridOrder; nothing in this class derives
     * any of the three orders from another or from the adaptive flag.
     */
    protected int adaptiveGridOrder;
    private static HashMap adaptiveGridOrderListeners = null;

    protected int effectiveGridOrder;
    private static HashMap effectiveGridOrderListeners = null;

    /**
     * Its listener map and hook are named without the Id suffix, but they serve this field.
     */
    protected int gridSubdivisionId;
    private static HashMap gridSubdivisionListeners = null;

    /**
     * Null until getScope() first runs and again after invalidateScope(), so the next getScope()
     * rebuilds it through createScope().
     */
    private EvaluationScope settings;

    /**
     * True when assertions are disabled for this class, which turns every guard in the class into
     * a no-op.
     */
    static final boolean assertionsDisabled = !SnapSettingsBase.class.desiredAssertionStatus();

    /**
     * The starting values are written straight to the fields, so no hook runs and no listener is
     * notified. Both the fixed and the adaptive grid order start at 4, and so does the effective
     * order.
     */
    protected SnapSettingsBase() {
        super();
        adaptive = true;
        snapToObjects = true;
        snapAbsolute = true;
        snapRelative = false;
        fixedGridOrder = 4;
        adaptiveGridOrder = 4;
        effectiveGridOrder = 4;
        gridSubdivisionId = 0;
    }

    /**
     * A null argument is ignored rather than stored, so passing null never clears an owner
     * recorded earlier; only dispose() does that.
     */
    protected final void setPendingOwner(SettingsOwner owner) {
        if (owner != null) {
            pendingOwner = owner;
        }
    }

    /**
     * The superclass initializes first; an owner recorded beforehand is then passed to
     * validateOwner(), which in this class only asserts that it is non-null.
     */
    @Override
    public void initialize() {
        super.initialize();
        if (pendingOwner != null) {
            validateOwner(pendingOwner);
        }
    }

    /**
     * Returns a new object that the registry duplicates from this instance, never this instance
     * itself. The inner cast to SnapSettings requires that the instance also be of that type, or a
     * ClassCastException follows.
     */
    public SnapSettings getView() {
        return (SnapSettings) GlobalContext.snapSettingsMeta().duplicate((StyleValue) (SnapSettings) this);
    }

    /**
     * Asks GlobalContext for the registry on every call without caching it; the ...Target getters,
     * getView() and the context accessors all go through here.
     */
    public SnapSettingsMeta getRegistry() {
        return GlobalContext.snapSettingsMeta();
    }

    /**
     * Builds the same kind of binding parameter that populateScope() publishes as snap_settings,
     * so each call returns a new object.
     */
    @Override
    public StyleLayout getReference() {
        return getAdaptiveParameter();
    }

    /**
     * Hook for subclasses, called from initialize() only when an owner was recorded.
     */
    protected void validateOwner(SettingsOwner owner) {
        if (!assertionsDisabled && owner == null) {
            throw new AssertionError();
        }
    }

    /**
     * Called from dispose() while the owner is still set, just before the field is cleared.
     */
    protected void validateOwnerRemoval(SettingsOwner owner) {
        if (!assertionsDisabled && owner == null) {
            throw new AssertionError();
        }
    }

    /**
     * Returns the value setPendingOwner() last stored, or null if none was stored or dispose() has
     * run.
     */
    public SettingsOwner getOwner() {
        return pendingOwner;
    }

    /**
     * Creates a new BindingParameter that ties this instance to the registry's snapSettingsField
     * descriptor on every call, so two calls never return the same object.
     */
    public BindingParameter getAdaptiveParameter() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new BindingParameter(this, getRegistry().snapSettingsField());
    }

    /**
     * updateAdaptive() builds one of these for each change it reports and passes it to listeners
     * as the source.
     */
    public BoolParamRef getAdaptiveTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new BoolParamRef(this, getRegistry().adaptiveField());
    }

    public boolean isAdaptive() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return adaptive;
    }

    // Goes through the bound parameter when there is one, else sets the field directly.
    public void setAdaptive(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // When a parameter exists but is not settable, the call ends here without touching the
        // field and without falling back to updateAdaptive(). On the settable path, this method
        // never writes the field itself; that is left to the parameter.
        BoolParameter boolParameter = findParameter("is_adaptive");
        if (boolParameter != null) {
            if (boolParameter.isSettable()) {
                boolParameter.setValue(value);
            }
        } else {
            updateAdaptive(value);
        }
    }

    /**
     * The order of steps matters: the old value is saved, the field is written, the hook receives
     * the old value while the field already shows the new one, and listeners get the target, the
     * new value and the old value. Passing the current value changes nothing and notifies nobody.
     */
    protected void updateAdaptive(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.adaptive) {
            boolean wasAdaptive = this.adaptive;
            this.adaptive = value;
            onAdaptiveChanged(wasAdaptive);
            // The map is still null if no instance has ever added an adaptive listener, and an
            // instance without its own list is skipped.
            if (adaptiveListeners != null) {
                ListenerList listeners = (ListenerList) adaptiveListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getAdaptiveTarget(), value, wasAdaptive);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onAdaptiveChanged(boolean previous) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * The first add for an instance creates its list; how duplicates and ordering are handled is
     * up to ListenerList.
     */
    public void addAdaptiveListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (adaptiveListeners == null) {
            adaptiveListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) adaptiveListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            adaptiveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * With assertions enabled, removing a listener when no map or no list exists throws
     * AssertionError; with assertions disabled, the call does nothing. When the list becomes
     * empty, its entry is dropped so the static map stops holding this instance.
     */
    public void removeAdaptiveListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && adaptiveListeners == null) {
            throw new AssertionError();
        }
        if (adaptiveListeners != null) {
            ListenerList listeners = (ListenerList) adaptiveListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    adaptiveListeners.remove(this);
                }
            }
        }
    }

    /**
     * This is a new reference on every call; updateSnapToObjects() uses one as the source of each
     * notification.
     */
    public BoolParamRef getSnapToObjectsTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new BoolParamRef(this, getRegistry().snapToObjectsField());
    }

    public boolean isSnapToObjects() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return snapToObjects;
    }

    public void setSnapToObjects(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Follows the same routing as setAdaptive(), keyed by snap_to_objects; a bound parameter
        // that is not settable makes the call a no-op.
        BoolParameter boolParameter = findParameter("snap_to_objects");
        if (boolParameter != null) {
            if (boolParameter.isSettable()) {
                boolParameter.setValue(value);
            }
        } else {
            updateSnapToObjects(value);
        }
    }

    /**
     * From the default true, updateSnapToObjects(false) stores false, calls
     * onSnapToObjectsChanged(true) and fires (target, false, true). A second call with false stops
     * at the comparison.
     */
    protected void updateSnapToObjects(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.snapToObjects) {
            boolean wasSnapToObjects = this.snapToObjects;
            this.snapToObjects = value;
            onSnapToObjectsChanged(wasSnapToObjects);
            if (snapToObjectsListeners != null) {
                ListenerList listeners = (ListenerList) snapToObjectsListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getSnapToObjectsTarget(), value, wasSnapToObjects);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onSnapToObjectsChanged(boolean previous) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Creates the static map on first use and this instance's list on its first add.
     */
    public void addSnapToObjectsListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (snapToObjectsListeners == null) {
            snapToObjectsListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) snapToObjectsListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            snapToObjectsListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Throws AssertionError only with assertions on when nothing was ever added. Emptying the list
     * removes this instance's entry from the map.
     */
    public void removeSnapToObjectsListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && snapToObjectsListeners == null) {
            throw new AssertionError();
        }
        if (snapToObjectsListeners != null) {
            ListenerList listeners = (ListenerList) snapToObjectsListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    snapToObjectsListeners.remove(this);
                }
            }
        }
    }

    /**
     * This is a new reference on every call, used as the source of each notification.
     */
    public BoolParamRef getSnapAbsoluteTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new BoolParamRef(this, getRegistry().snapAbsoluteField());
    }

    public boolean isSnapAbsolute() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return snapAbsolute;
    }

    public void setSnapAbsolute(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Keyed by snap_absolute. An unsettable bound parameter swallows the value, and the field
        // is written only through updateSnapAbsolute() when no parameter exists.
        BoolParameter boolParameter = findParameter("snap_absolute");
        if (boolParameter != null) {
            if (boolParameter.isSettable()) {
                boolParameter.setValue(value);
            }
        } else {
            updateSnapAbsolute(value);
        }
    }

    /**
     * From the default true, updateSnapAbsolute(false) stores false, runs the hook with true and
     * fires (target, false, true). Repeating the same value is a no-op.
     */
    protected void updateSnapAbsolute(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.snapAbsolute) {
            boolean wasSnapAbsolute = this.snapAbsolute;
            this.snapAbsolute = value;
            onSnapAbsoluteChanged(wasSnapAbsolute);
            if (snapAbsoluteListeners != null) {
                ListenerList listeners = (ListenerList) snapAbsoluteListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getSnapAbsoluteTarget(), value, wasSnapAbsolute);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onSnapAbsoluteChanged(boolean previous) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates both the static map and this instance's list.
     */
    public void addSnapAbsoluteListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (snapAbsoluteListeners == null) {
            snapAbsoluteListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) snapAbsoluteListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            snapAbsoluteListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * A missing map or list trips an assertion only when assertions are enabled. The entry is
     * removed once the last listener is gone.
     */
    public void removeSnapAbsoluteListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && snapAbsoluteListeners == null) {
            throw new AssertionError();
        }
        if (snapAbsoluteListeners != null) {
            ListenerList listeners = (ListenerList) snapAbsoluteListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    snapAbsoluteListeners.remove(this);
                }
            }
        }
    }

    /**
     * This is a new reference on every call, used as the source of each notification.
     */
    public BoolParamRef getSnapRelativeTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new BoolParamRef(this, getRegistry().snapRelativeField());
    }

    public boolean isSnapRelative() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return snapRelative;
    }

    public void setSnapRelative(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Keyed by snap_relative; the field is written directly only when no parameter has that
        // name.
        BoolParameter boolParameter = findParameter("snap_relative");
        if (boolParameter != null) {
            if (boolParameter.isSettable()) {
                boolParameter.setValue(value);
            }
        } else {
            updateSnapRelative(value);
        }
    }

    /**
     * This flag starts false, so the first effective updateSnapRelative(true) stores true, runs
     * onSnapRelativeChanged(false) and fires (target, true, false).
     */
    protected void updateSnapRelative(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.snapRelative) {
            boolean wasSnapRelative = this.snapRelative;
            this.snapRelative = value;
            onSnapRelativeChanged(wasSnapRelative);
            if (snapRelativeListeners != null) {
                ListenerList listeners = (ListenerList) snapRelativeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getSnapRelativeTarget(), value, wasSnapRelative);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onSnapRelativeChanged(boolean previous) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates both the static map and this instance's list.
     */
    public void addSnapRelativeListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (snapRelativeListeners == null) {
            snapRelativeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) snapRelativeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            snapRelativeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The entry for this instance disappears when its list becomes empty.
     */
    public void removeSnapRelativeListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && snapRelativeListeners == null) {
            throw new AssertionError();
        }
        if (snapRelativeListeners != null) {
            ListenerList listeners = (ListenerList) snapRelativeListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    snapRelativeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Integer settings use IntControl as their target type, where the flags use BoolParamRef.
     */
    public IntControl getFixedGridOrderTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new IntControl(this, getRegistry().fixedGridOrderField());
    }

    public int getFixedGridOrder() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return fixedGridOrder;
    }

    public void setFixedGridOrder(int value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // Keyed by fixed_grid_order. The lookup result is used as an IntParameter and receives the
        // value through setIntegerValue() when it is settable.
        IntParameter intParameter = (IntParameter) findParameter("fixed_grid_order");
        if (intParameter != null) {
            if (intParameter.isSettable()) {
                intParameter.setIntegerValue(value);
            }
        } else {
            updateFixedGridOrder(value);
        }
    }

    /**
     * From the default 4, updateFixedGridOrder(6) stores 6, calls onFixedGridOrderChanged(4) and
     * fires (target, 6, 4). Calling it again with 6 changes nothing and notifies nobody.
     */
    protected void updateFixedGridOrder(int value) {
        if (!assertionsDisabled && value < Integer.MIN_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value > Integer.MAX_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.fixedGridOrder) {
            int previousValue = this.fixedGridOrder;
            this.fixedGridOrder = value;
            onFixedGridOrderChanged(previousValue);
            if (fixedGridOrderListeners != null) {
                ListenerList listeners = (ListenerList) fixedGridOrderListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getFixedGridOrderTarget(), value, previousValue);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onFixedGridOrderChanged(int previousValue) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates both the static map and this instance's list.
     */
    public void addFixedGridOrderListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (fixedGridOrderListeners == null) {
            fixedGridOrderListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) fixedGridOrderListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            fixedGridOrderListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * With assertions enabled, a missing map or list is an error; the entry is dropped when the
     * list becomes empty.
     */
    public void removeFixedGridOrderListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && fixedGridOrderListeners == null) {
            throw new AssertionError();
        }
        if (fixedGridOrderListeners != null) {
            ListenerList listeners = (ListenerList) fixedGridOrderListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    fixedGridOrderListeners.remove(this);
                }
            }
        }
    }

    /**
     * This is a new IntControl on every call, used as the source of each notification.
     */
    public IntControl getAdaptiveGridOrderTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new IntControl(this, getRegistry().adaptiveGridOrderField());
    }

    public int getAdaptiveGridOrder() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return adaptiveGridOrder;
    }

    public void setAdaptiveGridOrder(int value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // Keyed by adaptive_grid_order. This value is stored even while the adaptive flag is off,
        // because no setter in this class consults another setting.
        IntParameter intParameter = (IntParameter) findParameter("adaptive_grid_order");
        if (intParameter != null) {
            if (intParameter.isSettable()) {
                intParameter.setIntegerValue(value);
            }
        } else {
            updateAdaptiveGridOrder(value);
        }
    }

    /**
     * Starting at 4, updateAdaptiveGridOrder(2) stores 2, runs the hook with 4 and fires (target,
     * 2, 4); only a different value triggers any of this.
     */
    protected void updateAdaptiveGridOrder(int value) {
        if (!assertionsDisabled && value < Integer.MIN_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value > Integer.MAX_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.adaptiveGridOrder) {
            int previousValue = this.adaptiveGridOrder;
            this.adaptiveGridOrder = value;
            onAdaptiveGridOrderChanged(previousValue);
            if (adaptiveGridOrderListeners != null) {
                ListenerList listeners = (ListenerList) adaptiveGridOrderListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getAdaptiveGridOrderTarget(), value, previousValue);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onAdaptiveGridOrderChanged(int previousValue) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates both the static map and this instance's list.
     */
    public void addAdaptiveGridOrderListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (adaptiveGridOrderListeners == null) {
            adaptiveGridOrderListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) adaptiveGridOrderListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            adaptiveGridOrderListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing the last listener removes this instance's entry from the static map.
     */
    public void removeAdaptiveGridOrderListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && adaptiveGridOrderListeners == null) {
            throw new AssertionError();
        }
        if (adaptiveGridOrderListeners != null) {
            ListenerList listeners = (ListenerList) adaptiveGridOrderListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    adaptiveGridOrderListeners.remove(this);
                }
            }
        }
    }

    /**
     * This is a new IntControl on every call, used as the source of each notification.
     */
    public IntControl getEffectiveGridOrderTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new IntControl(this, getRegistry().effectiveGridOrderField());
    }

    public int getEffectiveGridOrder() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return effectiveGridOrder;
    }

    public void setEffectiveGridOrder(int value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // Keyed by effective_grid_order. The value is accepted as given; this class never computes
        // it from the fixed or adaptive order.
        IntParameter intParameter = (IntParameter) findParameter("effective_grid_order");
        if (intParameter != null) {
            if (intParameter.isSettable()) {
                intParameter.setIntegerValue(value);
            }
        } else {
            updateEffectiveGridOrder(value);
        }
    }

    /**
     * Starting at 4, updateEffectiveGridOrder(5) stores 5, calls the hook with 4 and fires
     * (target, 5, 4). Setting 5 again is a no-op.
     */
    protected void updateEffectiveGridOrder(int value) {
        if (!assertionsDisabled && value < Integer.MIN_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value > Integer.MAX_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.effectiveGridOrder) {
            int previousValue = this.effectiveGridOrder;
            this.effectiveGridOrder = value;
            onEffectiveGridOrderChanged(previousValue);
            if (effectiveGridOrderListeners != null) {
                ListenerList listeners = (ListenerList) effectiveGridOrderListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getEffectiveGridOrderTarget(), value, previousValue);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onEffectiveGridOrderChanged(int previousValue) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates both the static map and this instance's list.
     */
    public void addEffectiveGridOrderListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (effectiveGridOrderListeners == null) {
            effectiveGridOrderListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) effectiveGridOrderListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            effectiveGridOrderListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * This instance's entry goes away when its list becomes empty.
     */
    public void removeEffectiveGridOrderListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && effectiveGridOrderListeners == null) {
            throw new AssertionError();
        }
        if (effectiveGridOrderListeners != null) {
            ListenerList listeners = (ListenerList) effectiveGridOrderListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    effectiveGridOrderListeners.remove(this);
                }
            }
        }
    }

    /**
     * Built from the registry's gridSubdivisionIdField descriptor.
     */
    public IntControl getGridSubdivisionTarget() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return new IntControl(this, getRegistry().gridSubdivisionIdField());
    }

    public int getGridSubdivisionId() {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        return gridSubdivisionId;
    }

    public void setGridSubdivisionId(int value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // Keyed by grid_subdivision_id; the field is written directly only when no parameter has
        // that name.
        IntParameter intParameter = (IntParameter) findParameter("grid_subdivision_id");
        if (intParameter != null) {
            if (intParameter.isSettable()) {
                intParameter.setIntegerValue(value);
            }
        } else {
            updateGridSubdivisionId(value);
        }
    }

    /**
     * From the default 0, updateGridSubdivisionId(3) stores 3, calls onGridSubdivisionChanged(0)
     * and fires (target, 3, 0).
     */
    protected void updateGridSubdivisionId(int value) {
        if (!assertionsDisabled && value < Integer.MIN_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value > Integer.MAX_VALUE) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.gridSubdivisionId) {
            int previousValue = this.gridSubdivisionId;
            this.gridSubdivisionId = value;
            onGridSubdivisionChanged(previousValue);
            if (gridSubdivisionListeners != null) {
                ListenerList listeners = (ListenerList) gridSubdivisionListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getGridSubdivisionTarget(), value, previousValue);
                }
            }
        }
    }

    /**
     * Empty hook that receives the value from before the change.
     */
    protected void onGridSubdivisionChanged(int previousValue) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates both the static map and this instance's list.
     */
    public void addGridSubdivisionListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (gridSubdivisionListeners == null) {
            gridSubdivisionListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) gridSubdivisionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            gridSubdivisionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * A missing map or list is an error only with assertions on; the entry is dropped when the
     * list becomes empty.
     */
    public void removeGridSubdivisionListener(ChangeListener listener) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && gridSubdivisionListeners == null) {
            throw new AssertionError();
        }
        if (gridSubdivisionListeners != null) {
            ListenerList listeners = (ListenerList) gridSubdivisionListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    gridSubdivisionListeners.remove(this);
                }
            }
        }
    }

    /**
     * The owner is released before super.dispose(), so validateOwnerRemoval() still receives it.
     * Afterwards getOwner() returns null, and checkInvariants() asserts for a type whose
     * needsOwner() is true. Entries in the static listener maps are not removed here; they remain
     * until each listener is removed.
     */
    @Override
    public void dispose() {
        if (pendingOwner != null) {
            validateOwnerRemoval(pendingOwner);
            pendingOwner = null;
        }
        super.dispose();
    }

    /**
     * Returns true unconditionally, which satisfies the supportsScope() assertions in getScope()
     * and invalidateScope().
     */
    @Override
    public boolean supportsScope() {
        return true;
    }

    // The scope is created lazily and dropped again by invalidateScope().
    @Override
    public EvaluationScope getScope() {
        // The object must be active, which is checked only with assertions enabled.
        if (!assertionsDisabled && !this.isActive()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !this.supportsScope()) {
            throw new AssertionError();
        }
        if (this.settings == null) {
            this.settings = this.createScope();
        }
        return this.settings;
    }

    @Override
    protected void invalidateScope() {
        if (!assertionsDisabled && !this.supportsScope()) {
            throw new AssertionError();
        }
        // The superclass is invalidated first, and then the cached scope is dropped so the next
        // getScope() calls createScope() again.
        super.invalidateScope();
        this.settings = null;
    }

    @Override
    protected void populateScope(EvaluationScope scope) {
        // Superclass entries are defined first, then snap_settings is bound to a new parameter
        // from getAdaptiveParameter(). That call asserts isAccessible(), so the object must be
        // accessible while its scope is populated.
        super.populateScope(scope);
        scope.define("snap_settings", this.getAdaptiveParameter());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // This adds one rule to the superclass checks: a type that needsOwner() must have an
        // owner. The rule is enforced only through AssertionError with assertions enabled, never
        // through InvariantFailedException.
        if (!assertionsDisabled && this.needsOwner() && this.getOwner() == null) {
            throw new AssertionError();
        }
    }

    /**
     * Every get...Context-style accessor in this class returns the registry from getRegistry(), so
     * the registry type must implement each of these interfaces for the class to compile.
     */
    @Override
    public Mixer getMixer() {
        return this.getRegistry();
    }

    /**
     * Every as... conversion in this class returns a new duplicate from getView(), never this
     * instance.
     */
    @Override
    public Clips asClips() {
        return this.getView();
    }

    @Override
    public HostContext getHostContext() {
        return this.getRegistry();
    }

    @Override
    public StyleValue asStyleValue() {
        return this.getView();
    }

    @Override
    public Keyboard2 getKeyboard() {
        return this.getRegistry();
    }

    @Override
    public NoteHandle asNoteHandle() {
        return this.getView();
    }

    @Override
    public MidiMapper getMidiMapper() {
        return this.getRegistry();
    }

    @Override
    public SourceItem asSourceItem() {
        return this.getView();
    }

    @Override
    public ClipContext getClipContext() {
        return this.getRegistry();
    }

    @Override
    public BaseItem2 asBaseItem() {
        return this.getView();
    }

    @Override
    public ChangeContext asChangeContext() {
        return this.getView();
    }

    @Override
    public ContextHolder getContextHolder() {
        return this.getRegistry();
    }

    /**
     * Returns a duplicate made by the registry instead of calling super.clone(), so what gets
     * copied is whatever duplicate() copies.
     */
    @Override
    public Object clone() {
        return this.getView();
    }
}
