package unnamed;

/** A width or height given to a widget: fixed, at least some pixels, or filling the room. */
public interface SizeSpec {
}
