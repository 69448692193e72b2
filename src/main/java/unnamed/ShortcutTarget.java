package unnamed;

import com.drarovan.ramona.core.Command;

/** What shortcuts are bound to: a command, with the shortcuts the user added for it. */
public interface ShortcutTarget {
    Command getCommand();

    void addShortcut(Shortcut shortcut);
}
