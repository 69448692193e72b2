package unnamed;

/**
 * The style values of a checkbox: its size, margin, border width, on and off icons and style.
 */
public interface CheckboxProperties {
}
