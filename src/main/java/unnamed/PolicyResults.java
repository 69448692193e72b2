/*
 * Gives the shared "none" result, a single instance that callers can compare by identity.
 */
package unnamed;

/** The results of policies that all of them share. */
public final class PolicyResults {
    /**
     * One anonymous instance whose only behaviour is its "none" string form.
     */
    private static final PolicyResult NONE = new PolicyResult() {
        @Override
        public String toString() {
            return "none";
        }
    };

    private PolicyResults() {
    }

    /** The result of a policy that gives nothing. */
    public static PolicyResult none() {
        return NONE;
    }
}
