/*
 * Contract for a user-defined key binding: it reports its target and its key text, and delete
 * detaches it from that target; ShortcutEntry implements it.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** A key combination bound to the command of a target, held as a style value of the shortcut dialogs. */
public interface Shortcut extends StyleValue {
    ShortcutTarget getTarget();

    /** The key combination, as the user reads it ("Ctrl+Shift+S"). */
    String getKeys();

    /** Removes the shortcut from its target. */
    void delete();
}
