/*
 * Immutable set of the modifier keys held during a pointer gesture, compared by containment or
 * exact match and printed as a shortcut label. Keys are stored in an EnumSet, so labels always
 * come out in declaration order (Shift, Ctrl, Alt, Cmd), whatever order they were given in.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

/** The modifier keys held down during a pointer gesture. */
public final class ModifierKeys implements Pointer {

    public enum Key {
        SHIFT("Shift"), CONTROL("Ctrl"), ALT("Alt"), META("Cmd");

        private final String label;

        Key(String label) {
            this.label = label;
        }
    }

    public static final ModifierKeys NONE = new ModifierKeys(EnumSet.noneOf(Key.class));
    /** The default modifier of the drag hints. */
    public static final ModifierKeys DEFAULT = of(Key.CONTROL);

    private final Set<Key> keys;

    private ModifierKeys(Set<Key> keys) {
        this.keys = keys;
    }

    public static ModifierKeys of(Key... keys) {
        EnumSet<Key> set = EnumSet.noneOf(Key.class);
        java.util.Collections.addAll(set, keys);
        return new ModifierKeys(set);
    }

    /** Whether every key of the other set is held here (more may be held). */
    public boolean contains(ModifierKeys other) {
        return keys.containsAll(other.keys);
    }

    /** Whether exactly the keys of the other set are held. */
    public boolean matches(ModifierKeys other) {
        return keys.equals(other.keys);
    }

    /** Whether the platform's copy key is held, so a drop copies. */
    public boolean isCopy() {
        return contains(com.drarovan.windowing_system.Platform.current().copyModifier());
    }

    public boolean isModified() {
        return !keys.isEmpty();
    }

    /** The keys of a shortcut of the key pressed with these held, as "Ctrl+Alt+K", or the key alone. */
    public String combine(String key) {
        return isModified() ? this + "+" + key : key;
    }

    @Override
    public String toString() {
        return keys.stream().map(k -> k.label).collect(Collectors.joining("+"));
    }
}
