/*
 * A marker interface with no methods; implementing it requires nothing.
 */
package unnamed;

public interface ContextProvider {

}
