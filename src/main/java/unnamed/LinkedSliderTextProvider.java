/*
 * Formats the parameter's current value, snapped to its step, through a UnitFormatter.
 */
package unnamed;

/** The text of a linked parameter's slider: its value on the parameter's step grid, in its unit. */
class LinkedSliderTextProvider extends SliderTextProvider {
    LinkedSliderTextProvider(InspectorSectionWidget section, ParameterProperty property, ParameterMetadata metadata) {
        super(section, property, metadata);
    }

    @Override
    public String apply(double value) {
        double step = metadata.getStepSize();
        double shown = property.getParameter().getValue();
        // A step of zero or less shows the value unsnapped. Otherwise, with minimum 0 and step
        // 0.5, a value of 1.3 is 2.6 steps, which rounds to 3, so 1.5 is shown.
        if (step > 0) {
            shown = metadata.getMinimum() + Math.round((shown - metadata.getMinimum()) / step) * step;
        }
        return new UnitFormatter(metadata.getUnit(), metadata.getPrecision(), "").toText(shown);
    }
}
