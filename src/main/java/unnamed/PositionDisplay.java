/*
 * Builds a read-only time field that shows whatever value it is bound to.
 */
package unnamed;

/** Shows a position in beats as bar.beat.sixteenth, following its source; it takes no entries. */
public class PositionDisplay extends TimeField {

    public static PositionDisplay create() {
        PositionDisplay display = new PositionDisplay();
        // Turning off editing is what keeps user entries out; the field only follows its source.
        display.setEditable(false);
        return display;
    }

    /** The position shown: a value or a field of the model that the display follows. */
    public void setSource(Object source) {
        // Binds the field's own value property, so every change to the source is shown.
        bindValue(valueProperty(), source);
    }
}
