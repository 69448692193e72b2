package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoublePropertyValue;

/**
 * The settings of a track that its inspector shows: pitch-bend conversion and its range in
 * semitones down and up, the pre-fader switch where the track has one, and auto-monitoring.
 */
public class TrackSettings {
    private final boolean preFaderSupported;
    private final BooleanValue convertPitchBend = new BooleanValue(false);
    private final DoublePropertyValue pitchBendRangeDown = new DoublePropertyValue(2);
    private final DoublePropertyValue pitchBendRangeUp = new DoublePropertyValue(2);
    private final BooleanValue preFader = new BooleanValue(false);
    private final BooleanValue autoMonitor = new BooleanValue(true);

    public TrackSettings(boolean preFaderSupported) {
        this.preFaderSupported = preFaderSupported;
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
