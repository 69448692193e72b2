package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the shortcuts the user added to each target, in the order they were added. */
public class ShortcutManager {
    private final Map<ShortcutTarget, List<Shortcut>> added = new LinkedHashMap<>();

    public void onShortcutAdded(ShortcutTarget target, Shortcut shortcut) {
        added.computeIfAbsent(target, key -> new ArrayList<>()).add(shortcut);
    }

    public List<Shortcut> getAddedShortcuts(ShortcutTarget target) {
        return Collections.unmodifiableList(added.getOrDefault(target, Collections.emptyList()));
    }
}
