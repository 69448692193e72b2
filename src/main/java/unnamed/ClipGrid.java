/*
 * A grid whose initClipGrid only runs the inherited setUp.
 */
package unnamed;

/** The grid of a clip editor. */
public class ClipGrid extends Grid {
    public void initClipGrid() {
        setUp();
    }
}
