package unnamed;

/** A browser dialog (BaseWidget) seen as its title (ObservableValueHolder.getTitle). */
public interface TitleView {
}
