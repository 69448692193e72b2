/*
 * Registers the timing_modifier object type, whose instances DeviceNode::new makes, with nine
 * members. Each member reads and writes one setting by calling the modifier's own getter and
 * setter. Because Setting goes through those methods rather than storing values, whatever those
 * setters do also happens when a member is set by name.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The object type of the timing modifiers: it holds the parameter of each of their settings. A
 * parameter reads and writes the setting through the modifier itself, so a recorded change of it
 * can be undone and redone. Its instances are DeviceNodes.
 */
public class DeviceRuntime extends ConcreteObjectType {

    /**
     * A property whose value lives on the modifier: getValue and setValue cast the change context
     * to AbstractTimingModifier and delegate to the two functions.
     */
    private static final class Setting extends Property {
        private final Function<AbstractTimingModifier, Object> read;
        private final BiConsumer<AbstractTimingModifier, Object> write;

        Setting(String name, Function<AbstractTimingModifier, Object> read,
                BiConsumer<AbstractTimingModifier, Object> write) {
            super(name, 0);
            this.read = read;
            this.write = write;
        }

        @Override
        public Object getValue(ChangeContext context) {
            // The context must be a timing modifier, or the cast throws ClassCastException.
            return read.apply((AbstractTimingModifier) context);
        }

        @Override
        public void setValue(ChangeContext context, Object value) {
            // The value must be of the type the setter casts to (Boolean, NoteValue, GrooveShape,
            // Double or TimeBase), or the lambda throws ClassCastException.
            write.accept((AbstractTimingModifier) context, value);
        }
    }

    private final Property enabled = new Setting("enabled", m -> m.isEnabled(), (m, v) -> m.setEnabled((Boolean) v));
    private final Property resolution = new Setting("resolution", m -> m.getResolution(), (m, v) -> m.setResolution((NoteValue) v));
    private final Property shape = new Setting("shape", m -> m.getShape(), (m, v) -> m.setShape((GrooveShape) v));
    private final Property amount = new Setting("amount", m -> m.getAmount(), (m, v) -> m.setAmount((Double) v));
    private final Property intensity = new Setting("intensity", m -> m.getIntensity(), (m, v) -> m.setIntensity((Double) v));
    private final Property randomness = new Setting("randomness", m -> m.getRandomness(), (m, v) -> m.setRandomness((Double) v));
    private final Property jitter = new Setting("jitter", m -> m.getJitter(), (m, v) -> m.setJitter((Double) v));
    private final Property timeBase = new Setting("time_base", m -> m.getTimeBase(), (m, v) -> m.setTimeBase((TimeBase) v));
    private final Property muted = new Setting("muted", m -> m.isMuted(), (m, v) -> m.setMuted((Boolean) v));

    public DeviceRuntime() {
        super("timing_modifier", DeviceNode::new);
        // All nine settings become members here, so a new setting needs both a field and an entry
        // in this array.
        for (Property p : new Property[] {enabled, resolution, shape, amount, intensity, randomness, jitter, timeBase, muted})
            addMember(p);
    }

    /** The modifier that the node stands for: the node itself. */
    public com.drarovan.ramona.core.StyleValue lookupNode(com.drarovan.ramona.core.StyleValue node) {
        // Returns the value as given, with no lookup.
        return node;
    }

    /**
     * Each accessor returns the same final member instance on every call, so callers can compare
     * members by identity.
     */
    public Property getEnabledParam() { return enabled; }
    public Property getResolutionParam() { return resolution; }
    public Property getShapeParam() { return shape; }
    public Property getAmountParam() { return amount; }
    public Property getIntensityParam() { return intensity; }
    public Property getRandomnessParam() { return randomness; }
    public Property getJitterParam() { return jitter; }
    public Property getTimeBaseParam() { return timeBase; }
    public Property getMutedParam() { return muted; }
}
