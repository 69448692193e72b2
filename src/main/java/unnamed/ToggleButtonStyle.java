package unnamed;

/** A toggle button style. */
public class ToggleButtonStyle {
}
