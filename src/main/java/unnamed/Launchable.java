/*
 * Declares the one launch call, with a flag that also starts the transport.
 */
package unnamed;

/** Something the launcher can start: a clip or a scene. */
public interface Launchable {
    void launch(boolean startTransport);
}
