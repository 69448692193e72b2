/*
 * An interface with no methods, used only to mark types.
 */
package unnamed;

public interface Persistable {
}
