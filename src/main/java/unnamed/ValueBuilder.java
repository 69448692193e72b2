/*
 * A NumberField made through create(), which listens to its own value property. When that
 * property's source is a DoublePropertyValue, each new value is written back to it inside an
 * EventModel edit on valueRef. setValueRef should therefore be called before the user edits, since
 * each edit is made on whatever valueRef holds at that moment.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyValue;

/**
 * A number field of an inspector made up step by step: its range, the object its value belongs
 * to, and the values it follows. An edit is written back to the value it follows, as an edit of
 * the object.
 */
public class ValueBuilder extends NumberField {
    private Object valueRef;

    public static ValueBuilder create() {
        ValueBuilder builder = new ValueBuilder();
        builder.valueProperty().addListener(event -> {
            // The source is read again on every change, so binding the field to another value
            // needs no new listener. A value whose source is of any other kind is not written
            // back.
            if (builder.valueProperty().getSource() instanceof DoublePropertyValue) {
                DoublePropertyValue value = (DoublePropertyValue) builder.valueProperty().getSource();
                EventModel.edit(builder.valueRef, () -> value.set(builder.getValue()));
            }
        });
        return builder;
    }

    public void setMin(double min) {
        setMinimum(min);
    }

    public void setMax(double max) {
        setMaximum(max);
    }

    /** The object the value belongs to, which an edit of the value is made on. */
    public void setValueRef(Object valueRef) {
        this.valueRef = valueRef;
    }

    public Property<Boolean> getEnabledBinding() {
        return enabledProperty();
    }

    @Override
    public Property<Double> getBinding() {
        return valueProperty();
    }
}
