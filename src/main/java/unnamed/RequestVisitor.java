/*
 * Only list value requests have a visit overload here.
 */
package unnamed;

/** Handles each kind of request by its own visit method. */
public interface RequestVisitor {
    void visit(ListValueRequest request);
}
