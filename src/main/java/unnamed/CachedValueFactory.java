/*
 * A request type whose register runs the inherited registration and then also adds each Member
 * part as a field; parts that are not members are only registered.
 */
package unnamed;

/**
 * The type of colour change requests. An attribute registered with it is one of the requests' members, so
 * copies carry its value.
 */
public abstract class CachedValueFactory extends AttributeChangeRequests
        implements SettingsValueFactory, WrappedValueFactory, StoredValueFactory {

    protected CachedValueFactory(String name, int id) {
        super(name, id);
    }

    @Override
    public void register(Object part) {
        super.register(part);
        if (part instanceof Member) {
            addField(part);
        }
    }
}
