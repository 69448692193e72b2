package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoublePropertyValue;

/**
 * The settings of a track that its inspector shows: pitch-bend conversion and its range in
 * semitones down and up, the pre-fader switch where the track has one, and auto-monitoring. Each
 * change is recorded on the track, so it can be undone.
 */
public class TrackSettings {
    private final boolean preFaderSupported;
    private final BooleanValue convertPitchBend = new BooleanValue(false);
    private final DoublePropertyValue pitchBendRangeDown = new DoublePropertyValue(2);
    private final DoublePropertyValue pitchBendRangeUp = new DoublePropertyValue(2);
    private final BooleanValue preFader = new BooleanValue(false);
    private final BooleanValue autoMonitor = new BooleanValue(true);

    public TrackSettings(ChangeContext track, boolean preFaderSupported) {
        this.preFaderSupported = preFaderSupported;
        recorded(track, convertPitchBend, convertPitchBend::set);
        recorded(track, pitchBendRangeDown, pitchBendRangeDown::set);
        recorded(track, pitchBendRangeUp, pitchBendRangeUp::set);
        recorded(track, preFader, preFader::set);
        recorded(track, autoMonitor, autoMonitor::set);
    }

    /** Records each change of the value on the track; undo and redo set it back through apply. */
    private static <V> void recorded(ChangeContext track, ListenedAttribute<V> value, java.util.function.Consumer<V> apply) {
        Object[] last = {value.get()};
        ChangeContext.ValueAccess feature = ChangeContext.<ChangeContext, V>access(t -> value.get(), (t, v) -> apply.accept(v));
        value.addListener(event -> {
            track.recordChange(feature, track, last[0], value.get());
            last[0] = value.get();
        });
    }

    public BooleanValue getConvertPitchBendToPitchExpressions() {
        return convertPitchBend;
    }

    public DoublePropertyValue getPitchBendRangeDown() {
        return pitchBendRangeDown;
    }

    public DoublePropertyValue getPitchBendRangeUp() {
        return pitchBendRangeUp;
    }

    public boolean supportsPreFader() {
        return preFaderSupported;
    }

    public BooleanValue getPreFader() {
        return preFader;
    }

    public BooleanValue getAutoMonitor() {
        return autoMonitor;
    }
}
