/*
 * Empty interface extending ItemPresenter; it declares no members of its own.
 */
package unnamed;

public interface BrowserSlotPresenter extends ItemPresenter
{
}
