/*
 * Wraps a path string. It overrides neither equals nor hashCode, so two ids with the same path
 * stay distinct.
 */
package unnamed;

/**
 * Names what an automation lane automates. Lanes are matched to their target by this object's
 * identity, so one target keeps one id.
 */
public final class AutomationTargetId {
    private final String path;

    public AutomationTargetId(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
