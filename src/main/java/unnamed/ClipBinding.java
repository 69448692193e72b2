package unnamed;

/** A value that the clip slot of a progress bar state is set from. */
public interface ClipBinding {
}
