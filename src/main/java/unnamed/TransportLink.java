/*
 * Marker interface; it adds no members to Link.
 */
package unnamed;

public interface TransportLink extends Link 
{
}
