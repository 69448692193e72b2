package unnamed;

/** A value that the range slot of a progress bar state is set from. */
public interface RangeBinding {
}
