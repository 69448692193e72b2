/*
 * A label with a wrapping flag that is on by default; setWordWrap and setWrapping both store it,
 * and of is another name for create.
 */
package unnamed;

/** A block of text that may wrap over several lines. */
public class TextBlock extends Label {
    private boolean wrapping = true;

    public static TextBlock create(String text) {
        TextBlock block = new TextBlock();
        block.setText(text);
        return block;
    }

    public static TextBlock of(String text) {
        return create(text);
    }

    public void setWrapping(boolean wrapping) {
        this.wrapping = wrapping;
    }

    public void setWordWrap(boolean wrap) {
        setWrapping(wrap);
    }

    public void setSizePolicy(SizePolicy policy) {
        // The policy applies itself to this block.
        policy.applyTo(this);
    }
}
