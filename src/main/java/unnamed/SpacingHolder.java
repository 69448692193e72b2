package unnamed;

/** A value that the mixer slot of a progress bar state is set from. */
public interface SpacingHolder {
}
