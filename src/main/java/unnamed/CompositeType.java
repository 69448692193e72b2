package unnamed;

/** The type of an object made of named members, such as a settings object. */
public interface CompositeType {
}
