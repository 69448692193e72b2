package unnamed;

/** A widget type in the role of the type of content panels. */
public interface ContentPanelClass {
}
