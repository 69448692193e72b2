/*
 * A core object whose object class is its object type cast to ObjectClass; a type that is not an
 * ObjectClass throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** The properties of a note occurrence in the arranger, of instrument and audio tracks alike. */
public class ArrangerNoteOccurrencePropertiesObject extends CoreObject {
    @Override
    public ObjectClass getObjectClass() {
        return (ObjectClass) getObjectType();
    }
}
