package unnamed;

/** A dialog layout that comes from a theme. */
public interface DialogTheme extends DialogLayout {
}
