/*
 * Mutable holder of one editor-mode flag, inverted, which is false until set.
 */
package unnamed;

/** The settings of an editor's mode: whether values are inverted. */
public class ModeSettings {
    private boolean inverted;

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
