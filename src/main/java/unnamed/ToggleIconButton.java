/*
 * Icon-only toggle button that switches its icon name between two paths as its checked state
 * changes.
 */
package unnamed;

/** An on/off button that shows one icon while it is checked and another while it is not. */
public class ToggleIconButton extends IconButton {
    private String checkedIcon;
    private String uncheckedIcon;

    public static ToggleIconButton create() {
        ToggleIconButton button = new ToggleIconButton();
        button.setDisplayMode(DisplayMode.ICONS_ONLY);
        // The listener keeps the icon in step with later state changes, while the two setters
        // refresh it at once.
        button.getCheckedSetting().addListener(event -> button.showIcon());
        return button;
    }

    public void setCheckedIcon(String path) {
        checkedIcon = path;
        showIcon();
    }

    public void setUncheckedIcon(String path) {
        uncheckedIcon = path;
        showIcon();
    }

    private void showIcon() {
        String path = isSelected() ? checkedIcon : uncheckedIcon;
        // If no path is set for the current state, the previous icon stays showing.
        if (path != null) {
            setIconName(path);
        }
    }
}
