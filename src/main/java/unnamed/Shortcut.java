package unnamed;

/** A key combination bound to the command of a target. */
public interface Shortcut {
    ShortcutTarget getTarget();

    /** Removes the shortcut from its target. */
    void delete();
}
