/*
 * Declares a strong reference named target when built and returns it from getTargetField by that
 * same name. cast hands back its argument unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The type of the oscillator atoms, with the key their target is recorded under.
 */
public class OscillatorAtomType extends ClipContext implements MidiMapper {
    {
        references(ReferenceStrength.STRONG, "target");
    }

    public OscillatorAtomType() {
        super("oscillator_atom", 0);
    }

    /** The atom as this type holds it: the object itself. */
    public StyleValue cast(StyleValue atom) {
        return atom;
    }

    public ParentRef getTargetField() { return member("target"); }
}
