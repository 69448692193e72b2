/*
 * Marker interface; it adds no members to ContentElement.
 */
package unnamed;

public interface SelectionPaintable extends ContentElement 
{
}
