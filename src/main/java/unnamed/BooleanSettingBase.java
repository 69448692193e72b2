/*
 * Holds one boolean value and one enabled flag for a setting, and routes every change through a
 * single path. The public setters are final: they record the change with the context's
 * EditRecorder, if one exists, then call the update method, which applies the change. Applying a
 * change warns the context before the field is written, runs a subclass hook with the old value,
 * and then notifies that instance's registered listeners. Listener lists sit in two static maps
 * keyed by the setting object, so all instances share the maps but each looks up only its own
 * list.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

public abstract class BooleanSettingBase extends ChangeContext implements BooleanSetting {

    // Listener lists per instance, created on first registration
    private static HashMap valueListeners;
    /**
     * Starts false and is written only by applyValueChange, which also fires the listeners stored
     * in the static value map above.
     */
    protected boolean value = false;
    /**
     * Works like the value listener map, holding the enabled-flag listeners: static, keyed by the
     * instance, and null until the first addEnabledListener call.
     */
    private static HashMap enabledListeners;
    /**
     * Starts true, so a new setting is enabled until applyEnabledChange writes false.
     */
    protected boolean enabled = true;

    protected BooleanSettingBase() {
    }

    /**
     * Final and empty, so subclasses cannot attach reset behaviour to this method.
     */
    protected final void reset() {
    }

    public abstract SettingTarget getTarget();

    /**
     * The base version always throws, so a subclass must override it before the parameter
     * accessors, getHostContext, getContextHolder or any real change to value or enabled can run.
     */
    public BooleanSettingParams getParams() {
        throw new IllegalStateException();
    }

    /**
     * Returns a new BoolParamRef on each call, pairing this setting with the value parameter from
     * getParams.
     */
    public BoolParamRef getValueParameter() {
        assert isAccessible();
        return new BoolParamRef(this, getParams().getValueParam());
    }

    @Override
    public boolean getValue() {
        assert isAccessible();
        return this.value;
    }

    @Override
    public final void setValue(boolean value) {
        assert isAccessible();
        // The change is recorded before it is applied and committed after it. When no recorder
        // exists for this context, the value is applied directly with nothing recorded.
        EditRecorder tracker = EditRecorder.forContext(this);
        if (tracker != null) {
            tracker.record(getValueParameter(), Boolean.valueOf(value));
        }
        updateValue(value);
        if (tracker != null) {
            tracker.commit();
        }
    }

    /**
     * Sits between the final setter and applyValueChange, so subclasses that need to intercept a
     * value change override this method.
     */
    protected void updateValue(boolean value) {
        assert isAccessible();
        applyValueChange(value);
    }

    protected void applyValueChange(boolean newValue) {
        assert isAccessible();
        // XOR is true only when the new value differs from the stored one. For example, stored
        // false with new true gives true and the change proceeds, while stored false with new
        // false gives false and nothing is notified.
        if (newValue ^ this.value) {
            // Runs before the field is written, so anything told here still sees the old value in
            // the setting.
            notifyBeforeChange(getParams().getValueParam(), this, newValue);
            boolean oldValue = this.value;
            this.value = newValue;
            // The subclass hook runs before the listeners, so listeners see any state the hook
            // updates.
            onValueChanged(oldValue);
            // Both checks are needed because the map is created lazily and an instance may have no
            // list in it.
            if (valueListeners != null) {
                ListenerList list = (ListenerList) valueListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getValueParameter(), newValue, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(boolean prevValue) {
        assert isAccessible();
    }

    /**
     * Creates the shared map and this instance's list on first use, so a first listener leads to
     * two allocations.
     */
    public void addValueListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ListenerList list = (ListenerList) valueListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            valueListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * When the list becomes empty, its map entry is dropped, and a later add creates a fresh list.
     * If nothing was registered, the asserts fail when assertions are on, and otherwise nothing
     * happens.
     */
    public void removeValueListener(ChangeListener taskCallback) {
        assert isAccessible();
        assert valueListeners != null;
        if (valueListeners != null) {
            ListenerList list = (ListenerList) valueListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(taskCallback);
                if (list.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    public BoolParamRef getEnabledParameter() {
        assert isAccessible();
        return new BoolParamRef(this, getParams().getEnabledParam());
    }

    @Override
    public boolean isEnabled() {
        assert isAccessible();
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        assert isAccessible();
        EditRecorder tracker = EditRecorder.forContext(this);
        if (tracker != null) {
            tracker.record(getEnabledParameter(), Boolean.valueOf(enabled));
        }
        updateEnabled(enabled);
        if (tracker != null) {
            tracker.commit();
        }
    }

    protected void updateEnabled(boolean enabled) {
        assert isAccessible();
        applyEnabledChange(enabled);
    }

    /**
     * Same steps as applyValueChange, applied to the enabled flag, its parameter and its own
     * listener map.
     */
    protected void applyEnabledChange(boolean newEnabled) {
        assert isAccessible();
        if (newEnabled ^ this.enabled) {
            notifyBeforeChange(getParams().getEnabledParam(), this, newEnabled);
            boolean oldEnabled = this.enabled;
            this.enabled = newEnabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerList list = (ListenerList) enabledListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(getEnabledParameter(), newEnabled, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean prevValue) {
        assert isAccessible();
    }

    public void addEnabledListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList list = (ListenerList) enabledListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            enabledListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeEnabledListener(ChangeListener taskCallback) {
        assert isAccessible();
        assert enabledListeners != null;
        if (enabledListeners != null) {
            ListenerList list = (ListenerList) enabledListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(taskCallback);
                if (list.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ChangeContext getTargetContext() {
        return getTarget();
    }

    @Override
    public HostContext getHostContext() {
        return getParams();
    }

    @Override
    public StyleValue getStyleValue() {
        return getTarget();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getParams();
    }

    @Override
    public Object clone() {
        return getTarget();
    }
}
