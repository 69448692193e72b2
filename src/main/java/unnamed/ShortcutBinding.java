/*
 * Holds the state shared by shortcut dialogs: the target, the current shortcut and the conflicting
 * shortcut, each with change notification. The current and conflict paths work the same way. A
 * setter calls an update method, which stores the new value only when it differs. It then takes
 * ownership for STRONG properties, runs the subclass hook, fires this dialog's listeners, and
 * finally releases the old value. Listeners live in static maps keyed by dialog instance, created
 * on first use. Every type accessor returns getDialogWidget(), which throws here, and every copy
 * method returns a new createAssignDialog(). A subclass must therefore override getDialogWidget
 * before refs, updates or type accessors are used.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;

import java.util.HashMap;

public abstract class ShortcutBinding extends Dialog implements ShortcutDialogModel {
    /**
     * Maps each dialog to its ListenerList and is shared by all instances. It stays null until the
     * first addCurrentListener call, and an entry is dropped once its list becomes empty.
     */
    private static HashMap currentListeners;
    protected Shortcut currentShortcut;
    private static HashMap conflictListeners;
    protected Shortcut conflictingShortcut;
    /**
     * Stays null until setTarget runs, so getTarget can return null on a dialog that has not been
     * assigned yet.
     */
    protected ShortcutTarget shortcutTarget;

    protected ShortcutBinding() {
    }

    protected final void setTarget(ShortcutTarget target) {
        // The check only runs with assertions enabled; without them a null target is stored.
        assert target != null;

        this.shortcutTarget = target;
    }

    public abstract AssignShortcutDialog createAssignDialog();

    public AddShortcutDialogWidget getDialogWidget() {
        // Every ref builder, update method and type accessor below calls this method, so all of
        // them throw IllegalStateException unless a subclass overrides it.
        throw new IllegalStateException();
    }

    public Shortcut getCurrentShortcut() {
        assert isValid();

        return this.currentShortcut;
    }

    public BindingParameter getCurrentRef() {
        assert isValid();

        // Builds a new BindingParameter on every call, so callers should not compare results by
        // identity.
        return new BindingParameter(this, this.getDialogWidget().getCurrentShortcutType());
    }

    /**
     * This public entry point is used by AssignShortcutDialog and by CurrentShortcutType's assign
     * path. A null value is allowed and clears the current shortcut.
     */
    public void setCurrentShortcut(ShortcutEntry value) {
        assert isValid();
        assert value == null || value instanceof Shortcut;
        assert this.isValid();

        updateCurrentShortcut((Shortcut) value);
    }

    protected void updateCurrentShortcut(Shortcut shortcut) {
        assert shortcut == null || shortcut instanceof Shortcut;
        assert this.isValid();

        // Ownership is only taken and released when the property is STRONG. The shown current
        // property is SHARED, so these steps are skipped for it.
        boolean current = this.getDialogWidget().getCurrentShortcutType().getReferenceStrength() == ReferenceStrength.STRONG;
        // Examples: stored null with new A is a change; stored A with new A (equal) does nothing;
        // stored A with new null is a change, because equals(null) is false; null with null does
        // nothing.
        if ((this.currentShortcut == null && shortcut != null)
                || (this.currentShortcut != null && !this.currentShortcut.equals(shortcut))) {
            Shortcut oldShortcut = this.currentShortcut;
            // The field is updated before the hook runs, so onCurrentChanged reads the new value
            // from the field while its parameter carries the old one.
            this.currentShortcut = shortcut;

            if (shortcut != null && current) {
                shortcut.setOwner(this.getDialogWidget().getCurrentShortcutType(), this);
                this.adopt(shortcut);
            }

            this.onCurrentChanged(oldShortcut);
            if (currentListeners != null) {
                ListenerList list = (ListenerList) currentListeners.get(this);
                if (list != null) {
                    // Listeners receive the binding, then the new value, then the old value.
                    list.fireValueChanged(new BindingParameter(this, this.getDialogWidget().getCurrentShortcutType()),
                            shortcut, oldShortcut);
                }
            }

            // The old value's owner is cleared only after the hook and listeners have run.
            if (oldShortcut != null && current) {
                oldShortcut.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onCurrentChanged(Shortcut shortcut) {
        assert this.isValid();

    }

    public void addCurrentListener(ChangeListener listener) {
        assert listener != null;
        assert this.isValid();

        // The map is created lazily and stays allocated after it empties.
        if (currentListeners == null) {
            currentListeners = new HashMap();
        }

        ListenerList list = (ListenerList) currentListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            currentListeners.put(this, list);
        }

        list.addListener(listener);
    }

    public void removeCurrentListener(ChangeListener listener) {
        assert listener != null;
        assert this.isValid();
        // With assertions enabled, removing a listener from a dialog that never had any fails.
        // With them disabled, the call does nothing.
        assert currentListeners != null;

        if (currentListeners != null) {
            ListenerList list = (ListenerList) currentListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                // Removing the empty list drops the static map's reference to this dialog once its
                // last listener is gone.
                if (list.getListenerCount() == 0) {
                    currentListeners.remove(this);
                }
            }
        }

    }

    public Shortcut getConflictingShortcut() {
        assert this.isValid();

        return this.conflictingShortcut;
    }

    public BindingParameter getConflictingRef() {
        assert isValid();

        return new BindingParameter(this, this.getDialogWidget().getConflictingShortcutType());
    }

    /**
     * Protected, unlike the public setter for the current shortcut. The dialog sets the conflict
     * itself from onCurrentChanged.
     */
    protected void setConflictingShortcut(ShortcutEntry value) {
        assert this.isValid();
        assert value == null || value instanceof Shortcut;
        assert this.isValid();

        updateConflictingShortcut((Shortcut) value);
    }

    /**
     * Mirrors updateCurrentShortcut but uses the conflicting property, onConflictChanged and
     * conflictListeners. The same equality rule decides whether anything happens.
     */
    protected void updateConflictingShortcut(Shortcut shortcut) {
        assert shortcut == null || shortcut instanceof Shortcut;
        assert this.isValid();

        boolean current = this.getDialogWidget().getConflictingShortcutType().getReferenceStrength() == ReferenceStrength.STRONG;
        if ((this.conflictingShortcut == null && shortcut != null)
                || (this.conflictingShortcut != null && !this.conflictingShortcut.equals(shortcut))) {
            Shortcut oldShortcut = this.conflictingShortcut;
            this.conflictingShortcut = shortcut;

            if (shortcut != null && current) {
                shortcut.setOwner(this.getDialogWidget().getConflictingShortcutType(), this);
                this.adopt(shortcut);
            }

            // In AssignShortcutDialog this hook updates the status label and heading. It runs with
            // the new conflict already stored.
            this.onConflictChanged(oldShortcut);
            if (conflictListeners != null) {
                ListenerList list = (ListenerList) conflictListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(new BindingParameter(this, this.getDialogWidget().getConflictingShortcutType()),
                            shortcut, oldShortcut);
                }
            }

            // The owner is released last, as on the current path.
            if (oldShortcut != null && current) {
                oldShortcut.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onConflictChanged(Shortcut shortcut) {
        assert this.isValid();

    }

    /**
     * Same lazy per-dialog registration as for current-shortcut listeners, but kept in a separate
     * static map.
     */
    public void addConflictListener(ChangeListener listener) {
        assert listener != null;
        assert this.isValid();

        if (conflictListeners == null) {
            conflictListeners = new HashMap();
        }

        ListenerList list = (ListenerList) conflictListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            conflictListeners.put(this, list);
        }

        list.addListener(listener);
    }

    /**
     * An empty list is removed so the static map does not keep this dialog.
     */
    public void removeConflictListener(ChangeListener listener) {
        assert listener != null;
        assert this.isValid();
        assert conflictListeners != null;

        if (conflictListeners != null) {
            ListenerList list = (ListenerList) conflictListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    conflictListeners.remove(this);
                }
            }
        }

    }

    public ShortcutTarget getTarget() {
        return this.shortcutTarget;
    }

    public BindingParameter getShortcutValueRef() {
        assert this.isValid();

        // Points at the widget's value property, which is a ShortcutValueProvider in the keyboard
        // subtype.
        return new BindingParameter(this, this.getDialogWidget().getShortcutValue());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public DialogType getDialogType() {
        // All the type accessors below answer with the same dialog widget object.
        return getDialogWidget();
    }

    @Override
    public Dialog copyDialog() {
        // Each copy method and clone returns whatever createAssignDialog builds; no field of this
        // dialog is passed to it.
        return createAssignDialog();
    }

    @Override
    public HostContext getHostContext() {
        return getDialogWidget();
    }

    @Override
    public StyleValue copyStyleValue() {
        return createAssignDialog();
    }

    @Override
    public PopupType getPopupType() {
        return getDialogWidget();
    }

    @Override
    public Popup copyPopup() {
        return createAssignDialog();
    }

    @Override
    public OverlayType getOverlayType() {
        return getDialogWidget();
    }

    @Override
    public Overlay copyOverlay() {
        return createAssignDialog();
    }

    @Override
    public ContainerType getContainerType() {
        return getDialogWidget();
    }

    @Override
    public Container copyContainer() {
        return createAssignDialog();
    }

    @Override
    public LayoutType getLayoutType() {
        return getDialogWidget();
    }

    @Override
    public Layout copyLayout() {
        return createAssignDialog();
    }

    @Override
    public WidgetType getWidgetType() {
        return getDialogWidget();
    }

    @Override
    public Widget copyWidget() {
        return createAssignDialog();
    }

    @Override
    public ComponentType getComponentType() {
        return getDialogWidget();
    }

    @Override
    public Component copyComponent() {
        return createAssignDialog();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        return getDialogWidget();
    }

    @Override
    public ModelObject copyModelObject() {
        return createAssignDialog();
    }

    @Override
    public ChangeContext copyChangeContext() {
        return createAssignDialog();
    }

    @Override
    public ChangeContextType getChangeContextType() {
        return getDialogWidget();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone, so no field-by-field copy is made.
        return createAssignDialog();
    }
}
