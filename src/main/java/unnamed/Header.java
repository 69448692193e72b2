/*
 * A context holder built with the key "header" that adds nothing to its base.
 */
package unnamed;

/**
 * The header component of a floating document; foldable panels are built from it.
 */
public class Header extends ContextHolder {

    public Header() {
        super("header");
    }
}
