/*
 * Expresses "take all free length" as a Size whose length is Long.MAX_VALUE.
 */
package unnamed;

/** A size that takes all the free length. */
public class ExpandingSize extends Size {

    protected ExpandingSize() {
        super(Long.MAX_VALUE);
    }

    public static ExpandingSize create() {
        return new ExpandingSize();
    }
}
