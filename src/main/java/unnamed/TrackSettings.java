/*
 * Holds the settings values of one track, each created with its default. In the constructor, each
 * value records its changes on the given track under its own key, and its own setter is passed as
 * the way to apply a change. Whether the track supports pre-fader is stored apart from the
 * preFader value. The preFader value exists even when it is not supported, so only
 * supportsPreFader tells callers whether to show it.
 */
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
    /**
     * Both ranges start at 2 semitones, so the default bend spans 2 down and 2 up.
     */
    private final DoublePropertyValue pitchBendRangeDown = new DoublePropertyValue(2);
    private final DoublePropertyValue pitchBendRangeUp = new DoublePropertyValue(2);
    private final BooleanValue preFader = new BooleanValue(false);
    /**
     * Starts true, unlike the other switches, which start false.
     */
    private final BooleanValue autoMonitor = new BooleanValue(true);

    public TrackSettings(ChangeContext track, boolean preFaderSupported) {
        this.preFaderSupported = preFaderSupported;
        // Each key names its value on the track; two values with the same key would record under
        // one name.
        convertPitchBend.recordChangesOn(track, "convert_pitch_bend", convertPitchBend::set);
        pitchBendRangeDown.recordChangesOn(track, "pitch_bend_range_down", pitchBendRangeDown::set);
        pitchBendRangeUp.recordChangesOn(track, "pitch_bend_range_up", pitchBendRangeUp::set);
        preFader.recordChangesOn(track, "pre_fader", preFader::set);
        autoMonitor.recordChangesOn(track, "auto_monitor", autoMonitor::set);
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
