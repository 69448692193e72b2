package unnamed;

/**
 * A layout item that shows content of its own, such as the values of a color editor.
 */
public abstract class Clips extends BaseItem2 {
    private Object content;

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
