/*
 * Text function for a parameter slider: apply formats the value of the parameter held by the
 * property, using the unit and precision from the metadata.
 */
package unnamed;

import java.util.function.DoubleFunction;

/** The text of a section's parameter slider: the parameter's value in its unit and precision. */
class SliderTextProvider implements DoubleFunction<String> {
    final InspectorSectionWidget section;
    final ParameterProperty property;
    final ParameterMetadata metadata;

    SliderTextProvider(InspectorSectionWidget section, ParameterProperty property, ParameterMetadata metadata) {
        this.section = section;
        this.property = property;
        this.metadata = metadata;
    }

    @Override
    public String apply(double value) {
        // A new formatter is built on every call, with an empty string as its third argument; the
        // text comes from the parameter rather than from the argument.
        return new UnitFormatter(metadata.getUnit(), metadata.getPrecision(), "").toText(property.getParameter().getValue());
    }
}
