/*
 * Empty interface extending WidgetFeature; it declares nothing beyond it.
 */
package unnamed;

public interface BrowserSlotGrouping extends WidgetFeature
{
}
