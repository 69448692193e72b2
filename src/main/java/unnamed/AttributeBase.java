/*
 * Keeps a color as the current value and routes every conversion to the registry's change-request
 * factory. Each as-method and clone return a copy made by that factory rather than this object,
 * and each getFactory variant returns that same factory.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public abstract class AttributeBase extends CachedValue implements
        ColorValueHolder {

    /**
     * Starts at Color.DEFAULT until a subclass sets it, as ChangeRequest.init does.
     */
    protected Color currentValue = Color.DEFAULT;

    protected AttributeBase() {
        // nothing to do here
    }

    protected final void setCurrentValue(
            Color currentValue) {
        this.currentValue = currentValue;
    }

    public ChangeRequest asChangeRequest() {
        // Works only when this object is a ChangeRequest; for any other subclass the cast throws
        // ClassCastException before the factory is called.
        return (ChangeRequest) ProtocolRegistry.changeRequestFactory().copyOf((StyleValue) (ChangeRequest) this);
    }

    public ChangeRequestFactory getFactory() {
        return ProtocolRegistry.changeRequestFactory();
    }

    protected ColorParameter createAttributeSet() {
        // Checked only with assertions on; ColorParameter gets the factory's request state, which
        // ChangeRequestFactory sets only in initState, so it is null before then.
        assert isBound();
        return new ColorParameter(this, getFactory()
                .getRequestState());
    }

    public Color getCurrentValue() {
        return currentValue;
    }

    @Override
    public CachedValueFactory getFactoryA() {
        return getFactory();
    }

    @Override
    public CachedValue asCache() {
        return asChangeRequest();
    }

    @Override
    public HostContext getFactoryB() {
        return getFactory();
    }

    @Override
    public StyleValue asSource() {
        return asChangeRequest();
    }

    @Override
    public SettingsValueFactory getFactoryC() {
        return getFactory();
    }

    @Override
    public SettingsValue asSettings() {
        return asChangeRequest();
    }

    @Override
    public WrappedValueFactory getFactoryD() {
        return getFactory();
    }

    @Override
    public WrappedValue asWrapper() {
        return asChangeRequest();
    }

    @Override
    public StoredValueFactory getFactoryE() {
        return getFactory();
    }

    @Override
    public StoredValue asStore() {
        return asChangeRequest();
    }

    @Override
    public ChangeContext asState() {
        return asChangeRequest();
    }

    @Override
    public ContextHolder getFactoryF() {
        return getFactory();
    }

    /**
     * Hands back the factory copy in place of Object.clone.
     */
    @Override
    public Object clone() {
        return asChangeRequest();
    }
}
