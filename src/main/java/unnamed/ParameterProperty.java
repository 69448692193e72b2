/*
 * Pairs a parameter value with its metadata and menu actions, writes through to the parameter on
 * setValue and reset, and keeps a touched flag that only its setter changes.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterValue;

/** A parameter of an inspected object with its metadata and the actions its menu offers. */
public class ParameterProperty {
    private final ParameterValue parameter;
    private final ParameterMetadata metadata;
    private final Widget[] actions;
    private boolean touched;

    public ParameterProperty(ParameterValue parameter, ParameterMetadata metadata, Widget... actions) {
        this.parameter = parameter;
        this.metadata = metadata;
        this.actions = actions;
    }

    public ParameterValue getParameter() {
        return parameter;
    }

    public ParameterMetadata getMetadata() {
        return metadata;
    }

    public Widget[] getActions() {
        return actions;
    }

    /** Sets the value, kept within the metadata's range. */
    public void setValue(double value) {
        // Example with range 0 to 10: 12 becomes min(10, 12) = 10, then max(0, 10) = 10; -3
        // becomes 0. If minimum exceeds maximum, minimum always wins, and NaN passes through.
        parameter.setValue(Math.max(metadata.getMinimum(), Math.min(metadata.getMaximum(), value)));
    }

    public void reset() {
        // The default is written as is, without the clamp that setValue applies.
        parameter.setValue(metadata.getDefaultValue());
    }

    public boolean isTouched() {
        return touched;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }
}
