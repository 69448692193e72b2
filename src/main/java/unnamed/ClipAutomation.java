/*
 * Ties automation to a target, a time base and a clip, with an active flag and a Playback holding
 * a length property. The playback length is copied from the clip's length once, in the
 * constructor. This class does not update it afterwards, so it only follows clip changes if other
 * code sets it. Instances start active and are made through create.
 */
package unnamed;

/**
 * The automation of a clip: the breakpoints it writes to its target over the clip's time, in beats
 * or in time, while it is active, and the length of its playback.
 */
public class ClipAutomation extends Automation {
    private final AutomationTarget target;
    private final TimeBase timeBase;
    private final Clip clip;
    private final Playback playback = new Playback();
    /**
     * True by default, so new automation is active until setActive(false) is called.
     */
    private boolean active = true;

    protected ClipAutomation(AutomationTarget target, TimeBase timeBase, Clip clip) {
        this.target = target;
        this.timeBase = timeBase;
        this.clip = clip;
        // For example, a clip 8 long gives a playback length of 8.0 here; changing the clip
        // afterwards leaves this at 8.0.
        playback.length.set(clip.getLength());
    }

    public static ClipAutomation create(AutomationTarget target, TimeBase timeBase, Clip clip) {
        return new ClipAutomation(target, timeBase, clip);
    }

    public AutomationTarget getTarget() {
        return target;
    }

    public TimeBase getTimeBase() {
        return timeBase;
    }

    public Clip getClip() {
        return clip;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Playback getPlayback() {
        return playback;
    }

    /** How the automation plays: over how many beats. */
    public static class Playback {
        /**
         * Starts at 0.0 and is overwritten by the owning ClipAutomation's constructor.
         */
        private final Widget.Property<Double> length = new Widget.Property<>(0.0, null);

        public Widget.Property<Double> getLength() {
            return length;
        }
    }
}
