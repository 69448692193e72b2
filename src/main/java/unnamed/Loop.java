/*
 * Interface that gives access to an arrangement's loop region object.
 */
package unnamed;

/** The loop of an arrangement: its region, which playback repeats while the region is enabled. */
public interface Loop {

    LoopRegion getRegion();
}
