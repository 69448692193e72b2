/*
 * Marker interface; it adds no members to BaseListener.
 */
package unnamed;

public interface WidgetListener extends BaseListener 
{
}
