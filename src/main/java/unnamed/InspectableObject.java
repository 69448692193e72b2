package unnamed;

/** An object an object inspector shows; its header names it by its text form. */
public interface InspectableObject extends Inspectable {
}
