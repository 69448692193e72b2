/*
 * Holds two layouts, and KeyboardPanel's Definition lists them in this declaration order.
 */
package unnamed;

/** The layouts of the on-screen keyboard's pads. */
public enum KeyboardLayout {
    ISO_FOURTH,
    DRUM
}
