/*
 * Narrows the shortcut mapping property to the keyboard-shortcut value type and returns that same
 * type as its state holder.
 */
package unnamed;

public class ShortcutValueProvider extends ShortcutMappingType {
    @Override
    public ObjectType getValueType() {
        return ShortcutTypes.keyboardShortcut();
    }

    @Override
    public StateHolder getStateHolder() {
        return getValueType();
    }
}
