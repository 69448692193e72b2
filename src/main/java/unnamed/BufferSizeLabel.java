/*
 * A label made only through create, which fills in the current buffer size and then keeps it
 * current.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;

/**
 * Shows the chosen buffer size of the audio settings, in samples, and follows it.
 */
public class BufferSizeLabel extends Label {

    public static BufferSizeLabel create(AudioSettings settings) {
        BufferSizeLabel label = new BufferSizeLabel();
        // Set once at creation, so the label is right before any change arrives.
        label.setText(Integer.toString(settings.getBufferSize()));
        // Listens to the index model rather than to the size, and on each event reads
        // getBufferSize again, so the text shows the size that the new index selects.
        settings.getBufferSizeIndexModel().addListener(event -> label.setText(Integer.toString(settings.getBufferSize())));
        return label;
    }
}
