package unnamed;

/** A member of a class that an object can be held under. */
public interface FieldDescriptor {
}
