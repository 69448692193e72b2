/*
 * Keeps a control surface's page index in an IntAttribute built with 0, read and written through
 * get and set.
 */
package unnamed;

/** The index of the page of parameters that a control surface shows. */
public class ParameterPage extends IntAttribute {

    public ParameterPage() {
        super(0);
    }

    public int getIntegerValue() {
        return get();
    }

    public void setValue(int page) {
        set(page);
    }
}
