package unnamed;

/** A browser dialog (BaseWidget) seen as the choice it offers (ObservableValueHolder.asChoiceView). */
public interface ChoiceView {
}
