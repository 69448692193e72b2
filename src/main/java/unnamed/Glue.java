/*
 * A horizontal spacer whose create method passes the minimum and maximum lengths to
 * HorizontalSpacer unchanged.
 */
package unnamed;

/** The horizontal spacer under the name the login page gives it. */
public class Glue extends HorizontalSpacer {
    protected Glue(long min, long max) {
        super(min, max);
    }

    public static Glue create(long min, long max) {
        return new Glue(min, max);
    }
}
