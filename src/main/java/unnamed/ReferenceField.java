package unnamed;

/** A reference field. */
public class ReferenceField {
}
