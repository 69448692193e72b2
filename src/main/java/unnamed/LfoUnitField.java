/*
 * Names the member that holds the LFO's rate unit and gives it id 0.
 */
package unnamed;

/** The member of the LFO atom that holds the unit its rate is given in. */
public class LfoUnitField extends Property {
    public LfoUnitField() {
        super("lfo_unit", 0);
    }
}
