/*
 * A named, numbered descriptor for a class of atoms; all of its state and behaviour come from
 * WidgetType.
 */
package unnamed;

/** Descriptor of a class of atoms (the modulation and control building blocks of a device). */
public class AtomClass extends WidgetType {
    public AtomClass(String name, int id) {
        super(name, id);
    }
}
