package unnamed;

/** The window that shows the dialogs asked for from a view. */
public interface DialogHost {
}
