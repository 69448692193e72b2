/*
 * Empty interface extending ModelBinding; it declares no members of its own.
 */
package unnamed;

public interface BrowserSlotBinding extends ModelBinding
{
}
