/*
 * Text field that captures a key combination. Each key press replaces the text with the combined
 * modifiers and key, and every text change is forwarded to the registered change listeners.
 * createShortcut turns the current text into an untargeted ShortcutEntry of the type given at
 * construction.
 */
package unnamed;

/**
 * The field of a shortcut dialog that shows the key combination the user pressed, and makes a
 * shortcut of it.
 */
public class ShortcutInputField extends TextField implements Focusable {
    private final ObjectType shortcutType;
    private final ListenerList listeners = new ListenerList();

    public ShortcutInputField(ObjectType shortcutType) {
        this.shortcutType = shortcutType;
        // Forwards every change of the text property to the listeners added through
        // addChangeListener, whether it comes from a key press or from setText called elsewhere.
        textProperty().addListener(listeners::fireEvent);
    }

    /** A key pressed in the field, with the modifier keys held, is the combination it shows. */
    @Override
    public void keyPressed(String key, ModifierKeys modifiers) {
        // Replaces the text rather than appending to it, so only the last combination pressed
        // stays in the field.
        setText(modifiers.combine(key));
    }

    /** Told of each change of the combination. */
    public void addChangeListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    /**
     * A new shortcut of the combination, or null while none is pressed. The field takes any
     * combination, so the bindings in use do not narrow it.
     */
    public ShortcutEntry createShortcut(InputBinding[] bindings) {
        // Surrounding whitespace is trimmed and blank text gives null; otherwise each call builds
        // a fresh entry that has no target yet.
        String keys = getText().trim();
        return keys.isEmpty() ? null : new ShortcutEntry(shortcutType, keys);
    }
}
