/*
 * Empty interface extending ItemRenderer; it declares no members of its own.
 */
package unnamed;

public interface BrowserSlotRenderer extends ItemRenderer
{
}
