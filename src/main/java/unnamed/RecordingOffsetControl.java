/*
 * Places a title label and then a text field, and keeps the field's text and the offset's integer
 * value in step in both directions.
 */
package unnamed;

import com.drarovan.ramona.core.IntProperty;

/**
 * The editor of the recording offset: the number of samples recordings are moved by, under its
 * title, in a field that sets it as a number is entered.
 */
public class RecordingOffsetControl extends Box {
    private final IntProperty offset;

    @SuppressWarnings("unchecked")
    public RecordingOffsetControl(String title, IntProperty offset, boolean editable) {
        this.offset = offset;
        add(Label.create(title));
        // Unchecked cast: the property's field is taken to hold an Integer.
        Widget.Property<Integer> samples = (Widget.Property<Integer>) offset.getField();
        TextField field = TextField.create();
        field.setText(String.valueOf(samples.get()));
        field.setEditable(editable);
        field.textProperty().addListener(event -> {
            // Only an optional minus sign followed by one to nine digits passes, so the text
            // always fits an int. For example " -42 " sets -42, while "12a" or a ten-digit number
            // is ignored.
            if (field.getText().trim().matches("-?\\d{1,9}")) {
                samples.set(Integer.valueOf(field.getText().trim()));
            }
        });
        samples.addListener(event -> {
            // The comparison stops the echo: a value that came from the field already matches its
            // trimmed text, so the text is not set again.
            if (!String.valueOf(samples.get()).equals(field.getText().trim())) {
                field.setText(String.valueOf(samples.get()));
            }
        });
        add(field);
    }
}
