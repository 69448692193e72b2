/*
 * Button with a boolean toggle property that starts false; create returns a plain new instance.
 */
package unnamed;

/**
 * A button that runs its action when pressed and shows as toggled while its toggle state is set.
 */
public class Dropdown extends Button {
    private final Property<Boolean> toggleState = new Property<>(false, null);

    public static Dropdown create() {
        return new Dropdown();
    }

    public Property<Boolean> getToggleState() {
        return toggleState;
    }
}
