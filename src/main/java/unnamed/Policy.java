/*
 * Defines a rule that maps an input in a context to a result, and that can write itself out
 * through a data writer. Two policies are equal only when their type ids match and isEquivalent
 * agrees, so isEquivalent may assume the other policy has the same type id.
 */
package unnamed;

import com.drarovan.base.io.DataWriter;

/** A rule that gives a result for an input in a context; policies of one type id may be equivalent. */
public abstract class Policy {

    public abstract PolicyResult apply(PolicyContext context, PolicyInput input);

    public abstract void write(DataWriter writer);

    protected abstract boolean isEquivalent(Policy other);

    public abstract int getTypeId();

    @Override
    public boolean equals(Object other) {
        // The type id check runs first, so isEquivalent is never called on a policy of another
        // type.
        return other instanceof Policy && ((Policy) other).getTypeId() == getTypeId() && isEquivalent((Policy) other);
    }

    @Override
    public int hashCode() {
        // Equal policies share a type id, so hashing by type id alone stays consistent with
        // equals.
        return getTypeId();
    }
}
