/*
 * Immutable pair of a message's text and its level, where the level is typed only as Object.
 */
package unnamed;

/**
 * A text posted on a channel of a sink, with its level.
 */
public class Message {
    private final String text;
    private final Object level;

    public Message(String text, Object level) {
        this.text = text;
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public Object getLevel() {
        return level;
    }
}
