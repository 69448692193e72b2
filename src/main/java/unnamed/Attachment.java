package unnamed;

/** Something attached to a function or an object by its user, such as a cached drawing. */
public interface Attachment {
}
