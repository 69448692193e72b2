package unnamed;

/**
 * Declares no members beyond those of AutomationTargetBase.
 */
public interface AutomationTarget extends AutomationTargetBase {

    /** The target of the track's tempo. */
    static AutomationTarget forTrack(MasterTrack track) {
        return AutomationTargets.of(track);
    }
}
