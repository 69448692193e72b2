/*
 * Builds a label through create, which sets its text; the truncation mode starts at END and is
 * changed only by setTruncation.
 */
package unnamed;

/**
 * The name of a property beside its editor; a name too long for its place is cut as its
 * truncation mode says.
 */
public class PropertyLabel extends Label {
    private TruncationMode truncation = TruncationMode.END;

    public static PropertyLabel create(String text) {
        PropertyLabel label = new PropertyLabel();
        label.setText(text);
        return label;
    }

    public void setTruncation(TruncationMode truncation) {
        this.truncation = truncation;
    }
}
