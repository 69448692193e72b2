package unnamed;

public interface ValueProvider extends SourceNode, ValueNode {
    @Override
    default PropertyDescriptor getValue() {
        return getSource();
    }

    @Override
    SourceDescriptor getSource();
}
