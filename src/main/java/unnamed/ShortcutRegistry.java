/*
 * Maps each Command to one ShortcutTarget, made on first request and kept in creation order. Each
 * Target owns its list of shortcuts and updates each ShortcutEntry's back-reference as it adds or
 * removes the entry. findConflict scans all targets to find a combination already bound elsewhere
 * before it is bound again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.Command;

/** The shortcuts of the commands: a target for each command, with the key combinations bound to it. */
public class ShortcutRegistry {
    private final Map<Command, ShortcutTarget> targets = new LinkedHashMap<>();

    /** The target of the command's shortcuts, made on first use. */
    public ShortcutTarget getTarget(Command command) {
        // The same command always gets the same target, looked up through the command's equals and
        // hashCode.
        return targets.computeIfAbsent(command, key -> new Target(key));
    }

    /** The targets made so far. */
    public java.util.Collection<ShortcutTarget> getTargets() {
        // A live view in creation order, so targets made later appear in it too.
        return targets.values();
    }

    /**
     * The shortcut already bound to the shortcut's key combination on another target than the given
     * one (any target when it is null), or null when the combination is free.
     */
    public Shortcut findConflict(ShortcutTarget target, Shortcut shortcut) {
        // Scans the targets in creation order and returns the first match; keys are compared
        // exactly, so "Ctrl+S" and "ctrl+s" never conflict. Example: with Ctrl+S bound on Save,
        // checking Ctrl+S for Export returns the Save entry, while checking it for Save returns
        // null.
        for (ShortcutTarget other : targets.values()) {
            for (Shortcut bound : other.getShortcuts()) {
                if (other != target && bound != shortcut && bound.getKeys().equals(shortcut.getKeys())) {
                    return bound;
                }
            }
        }
        return null;
    }

    private class Target implements ShortcutTarget {
        private final Command command;
        private final List<Shortcut> shortcuts = new ArrayList<>();

        Target(Command command) {
            this.command = command;
        }

        @Override
        public Command getCommand() {
            return command;
        }

        @Override
        public ShortcutRegistry getShortcutRegistry() {
            return ShortcutRegistry.this;
        }

        @Override
        public List<Shortcut> getShortcuts() {
            // An unmodifiable live view; the list changes only through addShortcut and
            // removeShortcut.
            return Collections.unmodifiableList(shortcuts);
        }

        @Override
        public void addShortcut(Shortcut shortcut) {
            // A combination already on this target is dropped silently, and the given shortcut's
            // target stays as it was.
            if (shortcuts.stream().anyMatch(bound -> bound.getKeys().equals(shortcut.getKeys()))) {
                return; // its own combination again, which is no conflict
            }
            ((ShortcutEntry) shortcut).setTarget(this);
            shortcuts.add(shortcut);
        }

        @Override
        public void removeShortcut(Shortcut shortcut) {
            // The target is cleared only when an equal entry was in the list, so removing an entry
            // this target does not hold leaves it unchanged.
            if (shortcuts.remove(shortcut)) {
                ((ShortcutEntry) shortcut).setTarget(null);
            }
        }
    }
}
