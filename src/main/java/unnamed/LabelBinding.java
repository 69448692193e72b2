package unnamed;

/** A value that the label slot of a progress bar state is set from. */
public interface LabelBinding {
}
