package unnamed;

/** A grid whose resolution is a fixed subdivision of the whole note, whatever the zoom. */
public interface FixedGridValue {
}
