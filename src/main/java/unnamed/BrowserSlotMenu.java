/*
 * Empty interface extending LayoutContent; it declares no members of its own.
 */
package unnamed;

public interface BrowserSlotMenu extends LayoutContent
{
}
