/*
 * Starts the application and drives a colour editor through its RGB sliders, hex field and hue
 * slider. Each control must reflect edits made in the others, and the same wiring is then checked
 * on a copy made by asColorValuesEditor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ColorValuesEditorTest {

    @Test
    void theSlidersAndTheHexFieldEditOneColourThatCopiesThroughItsWidgetClass(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        Application.start();
        ColorValuesEditor editor = ColorValuesEditor.create(false);

        // Red set by text to 255 shows as hex FF0000 with a hue of 0 degrees.
        editor.redSlider.setValueText("255.0");
        assertEquals("FF0000", editor.hexField.getText());
        assertEquals("0\u00b0", editor.hueSlider.getValueText());

        editor.hexField.setText("00FF00");
        // The sliders' values are read as 0 to 1, so full green is 1.0 even though the red text
        // was given as 255.
        assertEquals(1.0, editor.greenSlider.getValue());
        assertEquals(0.0, editor.redSlider.getValue());
        assertEquals("120\u00b0", editor.hueSlider.getValueText());

        // the hue's own text is read back; text the formatter cannot read is refused
        editor.hueSlider.setValueText("240\u00b0");
        assertEquals("240\u00b0", editor.hueSlider.getValueText());
        editor.hueSlider.setValueText("blue");
        assertEquals("240\u00b0", editor.hueSlider.getValueText());

        ColorValuesEditor copy = editor.asColorValuesEditor();
        assertNotSame(editor, copy);
        // The copy's object type is the editor class registered with ComplexWidgets.
        assertEquals(ComplexWidgets.getColorValuesEditor(), copy.getObjectType());
        // the copy the widget class makes is set up too: its controls edit its colour
        copy.hexField.setText("0000FF");
        assertEquals(1.0, copy.blueSlider.getValue());
    }
}
