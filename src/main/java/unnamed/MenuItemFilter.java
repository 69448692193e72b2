/*
 * Decides which editors CategorizedMenuFactory.buildEditor stacks with the label above.
 */
package unnamed;

public interface MenuItemFilter 
{
    public boolean accept(Widget widget);
}
