/*
 * Forwards an expand button's state to whatever its selected attribute follows. Each time the
 * attribute changes, the button's current state is written back to the attribute's source, but
 * only when that source is a writable property.
 */
package unnamed;

import java.util.Objects;

/**
 * The interaction of an expand button: turning the button on or off writes its state to the value
 * that the button's state follows, so the button both shows and sets what is expanded.
 */
public class ExpandInteraction {

    public static ExpandInteraction create() {
        return new ExpandInteraction();
    }

    @SuppressWarnings("unchecked")
    void attach(ExpandButton button) {
        button.selected().addListener(event -> {
            Attribute<?> source = button.selected().getSource();
            // The equality check skips the write when the source already holds the state, so a
            // change that came from the source is not echoed back into it.
            if (source instanceof Widget.Property && !Objects.equals(source.get(), button.isSelected())) {
                ((Widget.Property<Boolean>) source).set(button.isSelected());
            }
        });
    }
}
