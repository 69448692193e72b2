package unnamed;

/** A toggle button style value that an editor sets. */
public interface FilterStyleEditor extends ToggleButtonStyleValue {
}
