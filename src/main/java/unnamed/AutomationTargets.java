/*
 * A static factory for owner-based automation targets; its private constructor prevents instances.
 */
package unnamed;

/** Makes the automation targets of owners: a track's tempo, a controller lane. */
public final class AutomationTargets {
    private AutomationTargets() {
    }

    /** The target that writes to the owner; two targets of one owner are equal. */
    public static AutomationTarget of(Object owner) {
        return new OwnerTarget(owner);
    }

    private static final class OwnerTarget implements AutomationTarget {
        private final Object owner;

        OwnerTarget(Object owner) {
            this.owner = owner;
        }

        @Override
        public Object getOwner() {
            return owner;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is owner identity, so calling of(x) twice gives equal targets that work as
            // one map key.
            return other instanceof OwnerTarget && ((OwnerTarget) other).owner == owner;
        }

        @Override
        public int hashCode() {
            // The identity hash pairs with the identity-based equals, so the owner's own equals or
            // hashCode never affects which targets match.
            return System.identityHashCode(owner);
        }
    }
}
