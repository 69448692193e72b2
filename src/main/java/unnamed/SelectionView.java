package unnamed;

/** A browser dialog (BaseWidget) seen as its selection (ObservableValueHolder.getSelection). */
public interface SelectionView {
}
