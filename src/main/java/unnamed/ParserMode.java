/*
 * Two parser modes, each paired with its lowercase text label.
 */
package unnamed;

public enum ParserMode {

    NORMAL("normal"), INTERFACE("interface");

    private final String label;

    ParserMode(String label)
    {
        this.label = label;
    }
}
