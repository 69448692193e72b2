/*
 * Builds the whole overview in one static call: the part factory makes both widgets, they are
 * stacked header over content, and then the content's visibility is decided. Binding keeps the
 * content following the track's lane toggle from then on, while the other two cases set the
 * visibility once.
 */
package unnamed;

/**
 * A track's header above its content, both made by the part factory; an expandable content shows
 * while the track's automation lanes are open, the others not at all.
 */
public class TrackHeaderOverview extends Box {
    private Widget header;
    private Widget content;

    public static TrackHeaderOverview create(TrackModel track, boolean constraintFill, boolean showContent,
            TrackHeaderPartFactory parts, ContentFactory contentFactory) {
        TrackHeaderOverview overview = new TrackHeaderOverview();
        overview.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        overview.header = parts.createHeader(track, constraintFill);
        overview.content = parts.createContent(track);
        overview.add(overview.header);
        overview.add(overview.content);
        // showContent is checked first, so it wins over an expandable content factory.
        if (showContent) {
            overview.content.setVisible(true);
        } else if (contentFactory.isExpandable()) {
            overview.content.visible().bind(track.getAutomationLanes().getToggleProperty());
        } else {
            overview.content.setVisible(false);
        }
        return overview;
    }

    public Widget getHeader() {
        return header;
    }

    public Widget getContent() {
        return content;
    }
}
