/*
 * An immutable holder of a single title string, set once by the constructor and returned as it is.
 */
package unnamed;

/**
 * What a browser's frame shows about the item in it: its title.
 */
public class FrameInfo {
    private final String title;

    public FrameInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
