/*
 * Passes a background value straight to the theme tooltip style it extends.
 */
package unnamed;

/** A tooltip style of a widget. */
public class TooltipStyle extends com.drarovan.flt.widget.theme.TooltipStyle {
    public TooltipStyle(long background) {
        super(background);
    }
}
