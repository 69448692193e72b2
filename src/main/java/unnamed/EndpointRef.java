package unnamed;

/**
 * A value that a slot of a style or reference holder is set to; the holder takes it as a reference.
 */
public interface EndpointRef {
}
