/*
 * A UiElement that holds labels as children. createLabel only builds a label; showLabel adds it,
 * and removeLabel and initialize take labels off.
 */
package unnamed;

/**
 * The bar at the bottom of a document window that shows status labels.
 */
public class StatusBar extends UiElement {

    public static StatusBar create() {
        return new StatusBar();
    }

    /**
     * Makes a label with the text; it is shown once showLabel is called.
     */
    public Label createLabel(String text) {
        return Label.create(text);
    }

    public void showLabel(Label label) {
        // Skipping a label that is already a child keeps it from being added twice.
        if (label.getParent() != this) {
            add(label);
        }
    }

    public void removeLabel(Label label) {
        remove(label);
    }

    public void initialize() {
        removeAll();
    }

    public void setUpStatusBar() {
        initialize();
    }
}
