package unnamed;

/** A style setting of the document context that a label or a layout takes (its style, its spacing). */
public interface StyleKey {
}
