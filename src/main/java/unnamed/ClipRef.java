package unnamed;

/** The value held in the clip slot of a progress bar state; a strongly held one is parented to the state. */
public interface ClipRef extends Element2, ClipBinding {
}
