/*
 * Serves as a type descriptor that takes on every role of AbstractTypeDescriptor and adds nothing.
 */
package unnamed;

public interface TypeDescriptor extends AbstractTypeDescriptor {
}
