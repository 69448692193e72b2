/*
 * Sets the inherited checked state first and then calls updateDisplay, so the display always
 * follows the new flag.
 */
package unnamed;

public abstract class AbstractDisplayToggle extends BaseToggle
{
    protected AbstractDisplayToggle()
    {
    }

    protected final void setDisplayed(boolean flag)
    {
        super.setChecked(flag);
        updateDisplay();
    }
}
