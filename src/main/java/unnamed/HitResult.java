/*
 * Holds the object a point hit; it is fixed at construction and can't be changed.
 */
package unnamed;

/** What a point hit: the note under it. */
public class HitResult {
    private final Object target;

    public HitResult(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
