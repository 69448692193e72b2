package unnamed;

/** The style of a tab, one of a theme's tab styles. */
public class TabStyle extends ToggleButtonStyle {
}
