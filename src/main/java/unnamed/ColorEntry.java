package unnamed;

/** A colour of a note track. */
public interface ColorEntry {
}
