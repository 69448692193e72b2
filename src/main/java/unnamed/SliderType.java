/*
 * Enum of slider kinds; COMPACT is its only constant.
 */
package unnamed;

/** The kinds of slider a Slider can be created as. */
public enum SliderType {
    COMPACT
}
