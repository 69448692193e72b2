package unnamed;

/**
 * A browser panel that holds a value (ObservableValueHolder): the owner that SelectedFileParameter
 * keeps the selected file on.
 */
public abstract class ObservableValueWidget extends ObservableValueHolder {
}
