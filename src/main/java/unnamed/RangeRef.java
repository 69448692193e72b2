package unnamed;

/** The value held in the range slot of a progress bar state; a strongly held one is parented to the state. */
public interface RangeRef extends Element2, RangeBinding {
}
