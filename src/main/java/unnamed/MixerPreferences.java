package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The mixer's preferences: whether soloing a track cues it instead. Changes are recorded so they
 * can be undone. The preferences start it with create, build and start.
 */
public class MixerPreferences extends ChangeContext {
    boolean soloAsCue;

    public boolean isSoloAsCue() {
        return soloAsCue;
    }

    public void setSoloAsCue(boolean enable) {
        if (enable != soloAsCue) {
            recordChange("solo_as_cue", this, soloAsCue, enable);
            soloAsCue = enable;
        }
    }

    public void changeSoloAsCue(boolean enable) {
        setSoloAsCue(enable);
    }

    public void create() {}

    public void build() {}

    public void start() {}
}
