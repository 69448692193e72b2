/*
 * Describes the "current_shortcut" property of the add-shortcut dialog type by casting each
 * context to AssignShortcutDialog and forwarding to it. There are three write paths. initValue
 * writes the field directly. setValue and setObject call updateCurrentShortcut. assignValue and
 * assignObject go through setCurrentShortcut, which asserts validity and casts to ShortcutEntry
 * before reaching the same update. Reads use getCurrentShortcut, and the accessor, layout and
 * binding objects come from getCurrentRef.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class CurrentShortcutType extends StyleSetting {

    public CurrentShortcutType() {
        // SHARED strength means updateCurrentShortcut never calls setOwner or adopt for values of
        // this property.
        super("current_shortcut", 0, ReferenceStrength.SHARED, "current_shortcut", false, true);
    }

    @Override
    public ObjectType getOwnerType() {
        return ShortcutDialogTypes.addShortcutDialog();
    }

    /**
     * The direct field write skips onCurrentChanged, so the dialog does not recompute the
     * conflicting shortcut for a value stored this way.
     */
    public void setCurrentShortcut(ChangeContext context, Shortcut shortcut) {
        assert context != null;

        ((AssignShortcutDialog) context).currentShortcut = shortcut;
    }

    public Shortcut getCurrentShortcut(ChangeContext context) {
        assert context != null;

        return ((AssignShortcutDialog) context).getCurrentShortcut();
    }

    /**
     * A null ref passes the cast. A non-null value that is not a ShortcutEntry throws
     * ClassCastException here.
     */
    public void applyCurrentShortcut(ChangeContext context, Shortcut ref) {
        assert context != null;

        (((AssignShortcutDialog) context)).setCurrentShortcut((ShortcutEntry) ref);
    }

    /**
     * When the value differs, the update runs AssignShortcutDialog.onCurrentChanged, which looks
     * up and stores the matching conflict.
     */
    public void updateCurrentShortcut(ChangeContext context, Shortcut ref) {
        assert context != null;

        (((AssignShortcutDialog) context)).updateCurrentShortcut(ref);
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        assert context != null;

        (((AssignShortcutDialog) context)).addCurrentListener(listener);
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        assert context != null;

        (((AssignShortcutDialog) context)).removeCurrentListener(listener);
    }

    /**
     * Builds a new BindingParameter for the dialog and its widget's current property on every
     * call.
     */
    public BindingParameter getCurrentRef(ChangeContext context) {
        assert context != null;

        return ((AssignShortcutDialog) context).getCurrentRef();
    }

    @Override
    public ObjectType getValueType() {
        return ShortcutTypes.shortcut();
    }

    protected void onInit() {
    }

    @Override
    public void setValue(ChangeContext context, StyleValue shortcut) {
        this.updateCurrentShortcut(context, (Shortcut) shortcut);
    }

    @Override
    public void assignValue(ChangeContext context, StyleValue shortcut) {
        this.applyCurrentShortcut(context, (Shortcut) shortcut);
    }

    @Override
    public void initValue(ChangeContext context, StyleValue value) {
        this.setCurrentShortcut(context, (Shortcut) value);
    }

    @Override
    public StyleValue getValue(ChangeContext context) {
        return this.getCurrentShortcut(context);
    }

    @Override
    public StyleAccessor getStyleAccessor(ChangeContext context) {
        return this.getCurrentRef(context);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getValueType();
    }

    @Override
    public void setObject(ChangeContext context, Object object) {
        this.updateCurrentShortcut(context, (Shortcut) object);
    }

    @Override
    public void assignObject(ChangeContext context, Object object) {
        this.applyCurrentShortcut(context, (Shortcut) object);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext context) {
        return this.getCurrentRef(context);
    }

    @Override
    public Object getObject(ChangeContext context) {
        return getCurrentShortcut(context);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext context) {
        return getCurrentRef(context);
    }
}
