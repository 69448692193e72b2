/*
 * Marker listener type for the reverse property that adds nothing to PropertyListener.
 */
package unnamed;

public interface ReverseListener extends PropertyListener {

}
