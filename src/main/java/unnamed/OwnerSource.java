package unnamed;

/** A value that the owner slot of an automation lane state is set from. */
public interface OwnerSource {
}
