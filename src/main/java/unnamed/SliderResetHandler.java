/*
 * Callback that, on any event, calls reset on the parameter property it was made with; the event
 * object itself is ignored.
 */
package unnamed;

/** Sets a section's parameter back to its default when its slider is reset. */
class SliderResetHandler implements Callback {
    final InspectorSectionWidget section;
    final ParameterProperty property;

    SliderResetHandler(InspectorSectionWidget section, ParameterProperty property) {
        this.section = section;
        this.property = property;
    }

    @Override
    public void eventOccurred(Object event) {
        property.reset();
    }
}
