package unnamed;

/**
 * The keyboard context of a widget or device.
 */
public interface Keyboard2 {
}
