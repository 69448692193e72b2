package unnamed;

/**
 * A type resolver that names an object type.
 */
public abstract class ObjectTypeResolver extends TypeResolver {
}
