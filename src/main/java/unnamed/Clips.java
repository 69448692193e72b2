package unnamed;

/**
 * A layout item that shows content of its own, such as the values of a color editor.
 */
public abstract class Clips extends NoteHandle {
    private Object content;

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /** The item's type, as the type of its content. */
    public Mixer getClipsClass() {
        return (Mixer) getObjectType();
    }

    /** A copy of the item made through its type; the other copy calls name it too. */
    public Clips copyClips() {
        return (Clips) getObjectType().copyObject(this);
    }
}
