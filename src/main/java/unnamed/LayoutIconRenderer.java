/*
 * Works out the icon resource path for a keyboard layout from its name.
 */
package unnamed;

/** Shows a keyboard layout by its icon. */
class LayoutIconRenderer implements ItemRenderer {
    final OnscreenKeyboardSettings owner;

    LayoutIconRenderer(OnscreenKeyboardSettings owner) {
        this.owner = owner;
    }

    String getIconPath(KeyboardLayout layout) {
        // The name is lowercased into a fixed pattern, so a constant named ABC gives
        // icons/onscreen_keyboard_layout_abc.svg.
        return "icons/onscreen_keyboard_layout_" + layout.name().toLowerCase() + ".svg";
    }
}
