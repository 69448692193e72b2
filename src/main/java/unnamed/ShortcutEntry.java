/*
 * Implements Shortcut with immutable key text and a mutable back-reference to the ShortcutTarget
 * that holds the entry. The registry's Target sets and clears that reference through the
 * package-private setTarget, and delete goes back through the target so that both sides change
 * together.
 */
package unnamed;

import java.util.Objects;

import com.drarovan.ramona.core.ChangeContext;

/** A key combination; it is bound to the command of its target once the target takes it. */
public class ShortcutEntry extends ChangeContext implements Shortcut {
    private final String keys;
    /**
     * Null until a target's addShortcut takes the entry, and null again after removeShortcut drops
     * it.
     */
    private ShortcutTarget target;

    public ShortcutEntry(ObjectType type, String keys) {
        this.keys = keys;
        setObjectType(type);
    }

    @Override
    public String getKeys() {
        return keys;
    }

    @Override
    public ShortcutTarget getTarget() {
        return target;
    }

    void setTarget(ShortcutTarget target) {
        this.target = target;
    }

    @Override
    public void delete() {
        if (target != null) {
            target.removeShortcut(this);
        }
    }

    /** Two shortcuts are the same when they bind the same keys to the same target. */
    @Override
    public boolean equals(Object other) {
        // The target is compared by identity, so two entries with equal keys and no target are
        // equal.
        return other instanceof ShortcutEntry && keys.equals(((ShortcutEntry) other).keys)
                && target == ((ShortcutEntry) other).target;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so the hash changes when a target takes or drops the
        // entry; an entry put in a hash-based collection before that change is not found there
        // afterwards.
        return Objects.hash(keys, target);
    }

    @Override
    public String toString() {
        return keys;
    }
}
