package unnamed;

/** The type of a content item, as filters match it. */
public interface ContentType {
}
