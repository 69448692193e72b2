/*
 * Getter and setter for one item's meter visibility flag.
 */
package unnamed;

/** An item whose meters can be shown or hidden; enabled means the meters are visible. */
public interface MeterVisibilityItem {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
