/*
 * A Callback that casts each event to Number and writes its double value into the property.
 */
package unnamed;

/** Writes each value the user edits on a linked slider (the event, a number) to its parameter. */
class LinkedSliderEditListener implements Callback {
    final InspectorSectionWidget section;
    final ParameterProperty property;

    LinkedSliderEditListener(InspectorSectionWidget section, ParameterProperty property) {
        this.section = section;
        this.property = property;
    }

    @Override
    public void eventOccurred(Object event) {
        // A non-Number event throws ClassCastException, and a null event throws
        // NullPointerException.
        property.setValue(((Number) event).doubleValue());
    }
}
