/*
 * Immutable style that holds only the name string it was constructed with.
 */
package unnamed;

/**
 * The style of a view that shows content, such as the scroll view of a list.
 */
public class ViewStyle {
    private final String name;

    public ViewStyle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
