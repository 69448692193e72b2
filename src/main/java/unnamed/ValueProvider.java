package unnamed;

public interface ValueProvider extends SourceNode, ValueNode {
    @Override
    default PropertyDescriptor getValue() {
        return getSource();
    }

    @Override
    SourceDescriptor getSource();

    /** The value the provider hands out. */
    com.drarovan.ramona.core.DataValue getDataValue();
}
