/*
 * Implemented for each column to map a row item to a tooltip reference.
 */
package unnamed;

/** Gives the tooltip a column shows for a row item, or null for none. */
public interface TooltipProvider {

    Reference getTooltip(Object rowItem);
}
