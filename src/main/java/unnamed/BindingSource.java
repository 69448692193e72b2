/*
 * Declares no methods; a type implementing it takes on no behaviour.
 */
package unnamed;

public interface BindingSource {

}
