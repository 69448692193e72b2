/*
 * Describes a state holder by identifier, default value, type, children and compatibility;
 * getValue falls back to the default value.
 */
package unnamed;

import java.util.List;

public interface StateHolder extends DescribedNode {
    String getIdentifier();

    ValueDescriptor getDefaultValue();

    StateType getType();

    boolean isCompatibleWith(StateHolder other);

    List getChildren();

    @Override
    default PropertyDescriptor getValue() {
        return getDefaultValue();
    }

}
