package unnamed;

/** The value held in the owner slot of an automation lane state; a strongly held one is parented to the state. */
public interface OwnerElement extends Element2, OwnerSource {
}
