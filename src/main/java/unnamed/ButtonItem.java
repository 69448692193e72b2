/*
 * A toggle button made square to its host icon's size.
 */
package unnamed;

/** A toggle of an inspector, with its icon drawn in the square of its host. */
public class ButtonItem extends ToggleButton {
    /**
     * Reads host.getSize once, so later changes to the host's size are not followed.
     */
    public void setHost(ItemIcon host) {
        setPreferredWidth(host.getSize());
        setPreferredHeight(host.getSize());
    }
}
