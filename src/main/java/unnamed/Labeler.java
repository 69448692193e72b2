package unnamed;

/** Gives the label for a choice. */
public interface Labeler {
}
