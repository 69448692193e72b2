/*
 * Wraps one SectionWidget so it can be returned as an InteractionTarget.
 */
package unnamed;

/** The overview section as the pointer works on it. */
public class OverviewLane implements InteractionTarget {
    private final SectionWidget section;

    public OverviewLane(SectionWidget section) {
        this.section = section;
    }

    public SectionWidget getSection() {
        return section;
    }
}
