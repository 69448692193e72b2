/*
 * One shared instance, built with size 0, is returned by any; the private constructor keeps it the
 * only one.
 */
package unnamed;

/** A length that takes whatever room the layout gives it. */
public class StretchLength extends Size {
    private static final StretchLength ANY = new StretchLength();

    private StretchLength() {
        super(0);
    }

    public static StretchLength any() {
        return ANY;
    }
}
