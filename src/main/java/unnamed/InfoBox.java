/*
 * Builds a three-row stack of title, message and action rows, each a horizontal box, all filled in
 * the constructor.
 */
package unnamed;

/** A box with a title, a message and a row of actions, one below the other. */
public class InfoBox extends StackBox {
    private final LayoutBox titleBox = LayoutBox.horizontal();
    private final LayoutBox messageBox = LayoutBox.horizontal();
    private final LayoutBox actionBox = LayoutBox.horizontal();
    private final TextLabel title = TextLabel.create("");
    private final TextLabel message = TextLabel.create("");

    protected InfoBox() {
        super(3);
        // Each label sits in its own row box, which the getters expose, so widgets added there
        // share a row with the label.
        titleBox.add(title);
        messageBox.add(message);
        add(titleBox);
        add(messageBox);
        // The action row starts empty and is filled only through getActionBox.
        add(actionBox);
    }

    public static InfoBox create() {
        return new InfoBox();
    }

    /**
     * Only the label text changes; the row structure stays as built.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public LayoutBox getTitleBox() {
        return titleBox;
    }

    public LayoutBox getMessageBox() {
        return messageBox;
    }

    public LayoutBox getActionBox() {
        return actionBox;
    }
}
