package unnamed;

/** The item an object inspector edits the fields of. */
public interface InspectableItem extends Inspectable {
}
