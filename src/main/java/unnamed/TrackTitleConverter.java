/*
 * Clears the default titles of serialized track objects during conversion, covering effect, master
 * and player tracks and track groups. normalizeTitle looks up the "title" element in the document.
 * When that element exists, the exact strings "Track" or "Effect" are replaced with an empty
 * string. Any other title is left unchanged.
 */
package unnamed;

import com.drarovan.base.serial.ClassRef;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectConverter;

public class TrackTitleConverter extends ObjectConverter
{
    private static final PropertyId titleProperty;

    @Override
    protected void normalizeTitle(SerialObject trackNode, SerialObject doc)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException
    {
        // The element is read from doc, not trackNode; a null result leaves the document
        // untouched.
        ValueElement titleElement = (ValueElement)getElement(doc, titleProperty, ValueElement.class, false);
        if(titleElement != null)
        {
            String trackTitle = (String)titleElement.getValue();
            // The match is exact and case-sensitive, so "track" or "Track 1" is kept as is.
            if(trackTitle.equals("Track") || trackTitle.equals("Effect"))
                titleElement.setValue((Object) "");
        }
    }

    public TrackTitleConverter()
    {
        super(48L, new ClassRef[] {
            new ClassRef(213, "float_core.effect_track"), new ClassRef(158, "float_core.master_track"), new ClassRef(276, "float_core.player_track"), new ClassRef(477, "float_core.track_group")
        });
    }

    static 
    {
        titleProperty = new PropertyId("title", 347);
    }
}
