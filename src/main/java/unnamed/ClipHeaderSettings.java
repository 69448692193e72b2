/*
 * Stores one flag for hiding clip headers except the one under the cursor. The setter reports an
 * edit only when the value differs, then stores the value through the update method, which tells
 * listeners only on a real change. Each instance holds its own listeners.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueModel;

/**
 * The settings of clip headers: whether they are hidden but for the clip under the cursor.
 * Its value is set as an edit (recorded, then updated) or updated (stored, listeners told).
 */
public class ClipHeaderSettings extends DocumentObject {
    /**
     * The access pairs the getter with the update method, so a value applied through it is stored
     * and announced without being reported as an edit again.
     */
    private static final ValueAccess VALUE = access(ClipHeaderSettings::isHideClipHeadersExceptCursor, ClipHeaderSettings::updateHideClipHeadersExceptCursor);

    boolean hideClipHeadersExceptCursor;
    private final ListenerList listeners = new ListenerList();

    public boolean isHideClipHeadersExceptCursor() {
        return hideClipHeadersExceptCursor;
    }

    public void setHideClipHeadersExceptCursor(boolean value) {
        if (value != hideClipHeadersExceptCursor) {
            notifyChanging(VALUE, this, value);
        }
        updateHideClipHeadersExceptCursor(value);
    }

    public void updateHideClipHeadersExceptCursor(boolean value) {
        boolean old = hideClipHeadersExceptCursor;
        hideClipHeadersExceptCursor = value;
        if (old != value) {
            listeners.fireValueChanged(hideClipHeadersExceptCursorModel(), value, old);
        }
    }

    /**
     * Makes a new model object on every call, including the one that each change event carries.
     */
    public BooleanValueModel hideClipHeadersExceptCursorModel() {
        return new BooleanValueModel(this, VALUE);
    }

    public void addHideClipHeadersExceptCursorListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeHideClipHeadersExceptCursorListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
