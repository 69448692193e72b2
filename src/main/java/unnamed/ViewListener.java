/*
 * A ListenerBase subtype that adds no methods of its own.
 */
package unnamed;

public interface ViewListener
    extends  ListenerBase
{
}
