package unnamed;

/** What the widgets of an inspector panel are styled with: the style sheet of the program. */
public class UiContext {

    public StyleSheet getStyles() {
        return StyleSheet.getDefault();
    }
}
