package unnamed;

/** A clip as its holder hands it out. */
public interface ClipObject extends Clip {
}
