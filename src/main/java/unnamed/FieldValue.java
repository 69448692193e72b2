package unnamed;

/** A value that a field of a settings object is given by the model or shows in a display. */
public interface FieldValue {
}
