package unnamed;

/** An element that a section or box shows as its content. */
public interface ContentElement {
}
