package unnamed;

import com.drarovan.ramona.core.IntProperty;

/**
 * The editor of the recording offset: the number of samples recordings are moved by, under its
 * title.
 */
public class RecordingOffsetControl extends Box {
    private final IntProperty offset;

    public RecordingOffsetControl(String title, IntProperty offset, boolean editable) {
        this.offset = offset;
        add(Label.create(title));
    }
}
