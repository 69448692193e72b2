package unnamed;

/** Where a clip was made from: the slot it was copied out of. */
public interface ClipOrigin {
}
