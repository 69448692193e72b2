package unnamed;

/** A name label of a header, the one the user edits to rename: it shows the name, or the fallback while the name is empty. */
public class EditableLabel extends NameLabel {

    public static EditableLabel create(Object name, Object fallback) {
        EditableLabel label = new EditableLabel();
        label.name = name;
        label.fallback = fallback;
        return label;
    }

    /** The share of the free length of its row that the label takes. */
    public void setFlexWeight(float weight) {
        setStretch(weight);
    }

    /** Shows the name as it is now. */
    public void refresh() {
        repaint();
    }
}
