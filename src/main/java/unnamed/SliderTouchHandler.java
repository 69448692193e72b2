/*
 * Callback that turns the slider's touch event into the parameter property's touched flag.
 */
package unnamed;

/** Marks a section's parameter touched while its slider is held (the event is true) and untouched on release. */
class SliderTouchHandler implements Callback {
    final InspectorSectionWidget section;
    final ParameterProperty property;

    SliderTouchHandler(InspectorSectionWidget section, ParameterProperty property) {
        this.section = section;
        this.property = property;
    }

    @Override
    public void eventOccurred(Object event) {
        // Only Boolean.TRUE marks the parameter touched; false, null or any other object clears
        // the flag.
        property.setTouched(Boolean.TRUE.equals(event));
    }
}
