/*
 * A single text accessor for a parameter's displayed value.
 */
package unnamed;

/**
 * The text a parameter shows for its value, as sent to a control surface.
 */
public interface DisplayValue {

    String getText();
}
