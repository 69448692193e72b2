package unnamed;

/** A bar value that an edit of the style sets. */
public interface BarTarget extends BarValue {
}
