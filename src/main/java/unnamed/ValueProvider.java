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

    /** The source a cell shows for the value (or for its row): the value by its text. */
    default SourceItem compute(Object value) {
        return SourceRefImpl.create(String.valueOf(value));
    }
}
