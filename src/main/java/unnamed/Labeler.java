/*
 * A chooser gets each value's label from toLabel.
 */
package unnamed;

/** Makes the label that shows a value in a chooser. */
public interface Labeler {

    Label toLabel(Object value);
}
