/*
 * A binding context that also serves as a routing context by keeping one current source in a
 * widget property. setSource and setHardwareSource both go through select, which replaces the
 * property's value, and isCurrentSource compares candidates against it.
 */
package unnamed;

import com.drarovan.flt.prefs.HardwarePort;
import com.drarovan.ramona.core.ModelObject;

/**
 * The protocol's context service: the context routable objects fall back to. As a routing context
 * it keeps the source that was set last.
 */
public class ContextService extends BindingContext implements RoutingContext {
    /**
     * Starts out null, so isCurrentSource is false until a source is selected.
     */
    private final Widget.Property<Object> currentSource = new Widget.Property<>(null, null);

    public ContextService() {
        super("context_service", 0);
    }

    @Override
    public Widget.Property<Object> getCurrentSource() {
        return currentSource;
    }

    @Override
    public void setSource(RoutingSource source) {
        select(source);
    }

    /** Makes the source the current one. */
    protected void select(Object source) {
        currentSource.set(source);
    }

    @Override
    public void setHardwareSource(AudioSystem audioSystem, HardwareManager hardwareManager, String name, String deviceId,
            int channelIndex, int channelCount, String channelType) {
        // Wraps the channel description in a new HardwarePort and selects it, so the current
        // source becomes that port object.
        select(new HardwarePort(name, deviceId, channelIndex, channelCount, channelType));
    }

    @Override
    public boolean isCurrentSource(ModelObject source) {
        // Uses the candidate's equals against the stored value, so null is never current, even
        // while no source is set.
        return source != null && source.equals(currentSource.get());
    }

    @Override
    public Object getAdapter(Class<?> type) {
        // Returns this when it is an instance of the requested type, for example RoutingContext,
        // and null otherwise.
        return type.isInstance(this) ? this : null;
    }

    /** A routing never takes its own track's output, which would feed it back into itself. */
    @Override
    public boolean isExcludingOwnTrack() {
        return true;
    }
}
