package unnamed;

/** A browser dialog (BaseWidget) seen as its commands (ObservableValueHolder.getCommand). */
public interface CommandView {
}
