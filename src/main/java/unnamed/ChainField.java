/*
 * Keeps two flags, each set once through its mark method and never cleared. isRequired reads only
 * the optional flag, so it stays true until markOptional is called.
 */
package unnamed;

/** A field of a preset that holds a device chain; it may be optional, or owned by the preset. */
public class ChainField extends Property {
    private boolean optional;
    private boolean owned;

    public ChainField(String name, int id) {
        super(name, id);
    }

    public void markOptional() {
        optional = true;
    }

    public void markOwned() {
        owned = true;
    }

    @Override
    public boolean isRequired() {
        return !optional;
    }
}
