package unnamed;

/** An integer field. */
public class IntField {
}
