/*
 * Stores the solo-as-cue preference. setSoloAsCue records the old and new values and then tells
 * the CueStateValue, whose own set routes back to setSoloAsCue, so changes from the value and from
 * code take the same recorded path.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CueStateValue;

/**
 * The mixer's preferences: whether soloing a track cues it instead. Changes are recorded so they
 * can be undone. The preferences start it with create, build and start.
 */
public class MixerPreferences extends ChangeContext {
    boolean soloAsCue;

    /**
     * Starts false, matching the field's default.
     */
    private final CueStateValue soloAsCueValue = new CueStateValue(false) {
        @Override
        public void set(boolean value) {
            setSoloAsCue(value);
        }
    };

    public boolean isSoloAsCue() {
        return soloAsCue;
    }

    public void setSoloAsCue(boolean enable) {
        // Setting the same value records nothing and notifies no one.
        if (enable != soloAsCue) {
            recordChange("solo_as_cue", this, soloAsCue, enable);
            soloAsCue = enable;
            soloAsCueValue.changed(enable);
        }
    }

    public CueStateValue soloAsCueValue() {
        return soloAsCueValue;
    }

    public void addSoloAsCueObserver(PropertyObserver observer) {
        soloAsCueValue.addListener(observer);
    }

    public void removeSoloAsCueObserver(PropertyObserver observer) {
        soloAsCueValue.removeListener(observer);
    }

    public void changeSoloAsCue(boolean enable) {
        setSoloAsCue(enable);
    }

    /**
     * create, build and start do nothing here.
     */
    public void create() {}

    public void build() {}

    public void start() {}
}
