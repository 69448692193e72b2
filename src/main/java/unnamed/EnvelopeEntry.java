/*
 * Lets list entries yield their breakpoint; a breakpoint yields itself.
 */
package unnamed;

/** An entry of an envelope's list of breakpoints: the breakpoint it stands for. */
public interface EnvelopeEntry {

    EnvelopePoint getPoint();
}
