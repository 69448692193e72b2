/*
 * Implementers receive times, normalized values and curvatures as separate arrays, along with a
 * reference time, the insertion direction and a minimum length.
 */
package unnamed;

/** An object that previews note expression events before they are inserted. */
public interface NoteExpressionPreviewOwner {
    void previewInsertNoteExpressionEvents(String parameter, double[] times, double[] normalizedValues,
            double[] curvatures, double referenceTime, boolean forwardInsertion, double minLength);
}
