/*
 * Adds only a protected constructor that passes the name and id straight to PresetClassBase.
 */
package unnamed;

/** The class of the properties of a note occurrence: defined like a preset class, by the same hooks. */
public abstract class NoteOccurrencePropertiesClassBase extends PresetClassBase {
    protected NoteOccurrencePropertiesClassBase(String name, int id) {
        super(name, id);
    }
}
