/*
 * Builds a headline component for a grid entry that uses the owning panel's headline style. Its
 * title is bound to the entry's title, and its track and scene are bound to the labels of the
 * SlotLocation the entry adapts to.
 */
package unnamed;

class ClipInfoConverter implements ComponentFactory {
    final ClipInfoPanel source;

    ClipInfoConverter(ClipInfoPanel owner) {
        this.source = owner;
    }

    @Override
    public UiComponent convert( Object value) {
        GridEntry containingGrid = (GridEntry)value;
        // A null adapter here makes the track binding below throw NullPointerException.
        SlotLocation slotLocation = (SlotLocation)containingGrid.getAdapter(SlotLocation.class);
        HeadLine headLine = HeadLine.create();
        headLine.setLayout(RowLayout.create());
        headLine.setStyle(this.source.host.getContext().getStyles().getHeadlineStyle());
        UiNode.bind(headLine.titleProperty(), containingGrid.getTitle());
        UiNode.bind(headLine.trackProperty(), slotLocation.getTrackLabel());
        UiNode.bind(headLine.sceneProperty(), slotLocation.getSceneLabel());
        return headLine;
    }
}
