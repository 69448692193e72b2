package unnamed;

/** The zoom control of an editor: it shows the track section it zooms. */
public class ZoomWidget extends Widget {
    private final SectionState section;

    protected ZoomWidget(SectionState section) {
        this.section = section;
    }

    public static ZoomWidget create(SectionState section) {
        return new ZoomWidget(section);
    }

    public SectionState getSection() {
        return section;
    }
}
