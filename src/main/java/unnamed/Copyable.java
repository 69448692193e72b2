/*
 * Declares an empty interface in this package that declares no methods.
 */
package unnamed;

public interface Copyable {

}
