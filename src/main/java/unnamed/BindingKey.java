/*
 * Picks which of the two branches BindingFactory.apply takes.
 */
package unnamed;

/** What of a panel a binding sets (BindingFactory): its icon or its label. */
public enum BindingKey {
    ICON, LABEL
}
