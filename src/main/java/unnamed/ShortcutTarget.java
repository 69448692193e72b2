/*
 * Contract between a command and the shortcuts bound to it: a target gives its command and the
 * registry it belongs to, and lets shortcuts be added and removed; ShortcutRegistry's Target
 * implements it.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Command;

/** What shortcuts are bound to: a command, with the shortcuts the user added for it. */
public interface ShortcutTarget {
    Command getCommand();

    /** The registry that holds the target, where the shortcuts of all targets are looked up. */
    ShortcutRegistry getShortcutRegistry();

    List<Shortcut> getShortcuts();

    void addShortcut(Shortcut shortcut);

    void removeShortcut(Shortcut shortcut);
}
