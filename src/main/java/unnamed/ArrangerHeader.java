package unnamed;

/** A header widget of the arranger, in the role it is handed out in. */
public interface ArrangerHeader {
}
