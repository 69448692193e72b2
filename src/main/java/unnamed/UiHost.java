package unnamed;

/** The dialog that shows a panel. */
public interface UiHost {
    void close();
}
