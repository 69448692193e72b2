/*
 * A Property named "scroll" whose attach hook does nothing here.
 */
package unnamed;

/** The scroll field of the value grid settings. */
public class ScrollModelField extends Property {
    public ScrollModelField() {
        super("scroll", 0);
    }

    /** Called once the field is added to its type. */
    public void onAttach() {
    }
}
