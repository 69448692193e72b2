package unnamed;

/** The content type of an item that a target takes. */
public interface TargetContentType extends ContentType {
}
