/*
 * Exposes one boolean property that starts false and has no change callback attached at creation.
 */
package unnamed;

/**
 * The port a routing goes to, and whether audio or notes reach it now.
 */
public class TargetPort {
    private final Widget.Property<Boolean> active = new Widget.Property<>(false, null);

    public Widget.Property<Boolean> activeProperty() {
        return active;
    }
}
