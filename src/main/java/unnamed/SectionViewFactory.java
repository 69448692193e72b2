/*
 * Lets an expand button build section content: createControl casts its object to SectionState, so
 * any other object throws ClassCastException, then asks the owning inspector section widget for
 * its content panel.
 */
package unnamed;

class SectionViewFactory implements ControlFactory {
    final InspectorSectionWidget inspector;

    SectionViewFactory(InspectorSectionWidget inspectorSectionWidget) {
        this.inspector = inspectorSectionWidget;
    }

    public Widget createSectionView(SectionState sectionState) {
        return this.inspector.createContentPanel(sectionState);
    }

    @Override
    public Widget createControl(Object obj) {
        return createSectionView((SectionState) obj);
    }
}
