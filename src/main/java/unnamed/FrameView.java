package unnamed;

/** A browser dialog (BaseWidget) seen as its frame (ObservableValueHolder.getFrame). */
public interface FrameView {
}
