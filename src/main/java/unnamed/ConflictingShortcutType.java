/*
 * Describes the read-only, non-serialised "conflicting_shortcut" property of the add-shortcut
 * dialog type. Each accessor casts the given context to AssignShortcutDialog and forwards the call
 * to that dialog's conflict field, getter, update method or listener registry. A context of any
 * other class therefore fails with ClassCastException. The value type is the shortcut type, and
 * that same type serves as the state holder. getConflictingRef supplies the accessor, layout and
 * binding objects.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class ConflictingShortcutType extends StyleSetting {

    public ConflictingShortcutType() {
        // The arguments are name, index 0, SHARED reference strength, key and two flags. Because
        // the strength is not STRONG, ShortcutBinding.updateConflictingShortcut skips setOwner and
        // adopt for values of this property.
        super("conflicting_shortcut", 0, ReferenceStrength.SHARED, "conflicting_shortcut", false, true);
    }

    @Override
    public boolean isSerializable() {
        return false;
    }

    @Override
    public ObjectType getOwnerType() {
        return ShortcutDialogTypes.addShortcutDialog();
    }

    /**
     * Writes the dialog field directly, bypassing updateConflictingShortcut, so no hook runs, no
     * listener fires and ownership is untouched. initValue uses this path.
     */
    public void setConflictingShortcut(ChangeContext context, Shortcut shortcut) {
        // The check only runs with assertions enabled. Otherwise a null context passes the cast
        // and then fails with NullPointerException on the field access.
        assert context != null;

        ((AssignShortcutDialog) context).conflictingShortcut = shortcut;
    }

    public Shortcut getConflictingShortcut(ChangeContext context) {
        assert context != null;

        return ((AssignShortcutDialog) context).getConflictingShortcut();
    }

    /**
     * Goes through updateConflictingShortcut. When the value differs, onConflictChanged runs and
     * the conflict listeners fire. setValue and setObject use this path.
     */
    public void applyConflictingShortcut(ChangeContext context, Shortcut shortcut) {
        assert context != null;

        ((AssignShortcutDialog) context).updateConflictingShortcut(shortcut);
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        assert context != null;

        ((AssignShortcutDialog) context).addConflictListener(listener);
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        assert context != null;

        ((AssignShortcutDialog) context).removeConflictListener(listener);
    }

    /**
     * Returns a new BindingParameter that pairs the dialog with its widget's conflicting property
     * on every call. getStyleAccessor, getStyleLayout and getStyleBinding all return this same
     * kind of object.
     */
    public BindingParameter getConflictingRef(ChangeContext context) {
        assert context != null;

        return ((AssignShortcutDialog) context).getConflictingRef();
    }

    @Override
    public ObjectType getValueType() {
        return ShortcutTypes.shortcut();
    }

    protected void onInit() {
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void setValue(ChangeContext context, StyleValue value) {
        this.applyConflictingShortcut(context, (Shortcut) value);
    }

    @Override
    public void initValue(ChangeContext context, StyleValue value) {
        // Initialisation stores the value silently, whereas setValue goes through the notifying
        // update path.
        this.setConflictingShortcut(context, (Shortcut) value);
    }

    @Override
    public StyleValue getValue(ChangeContext context) {
        return this.getConflictingShortcut(context);
    }

    @Override
    public StyleAccessor getStyleAccessor(ChangeContext context) {
        return this.getConflictingRef(context);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getValueType();
    }

    @Override
    public void setObject(ChangeContext context, Object object) {
        this.applyConflictingShortcut(context, (Shortcut) object);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext context) {
        return this.getConflictingRef(context);
    }

    @Override
    public Object getObject(ChangeContext context) {
        return getConflictingShortcut(context);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext context) {
        return getConflictingRef(context);
    }
}
