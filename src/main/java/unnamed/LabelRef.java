package unnamed;

/** The value held in the label slot of a progress bar state; a strongly held one is parented to the state. */
public interface LabelRef extends Element2, LabelBinding {
}
