/*
 * Context holder named metronome; setupMetronome runs the inherited initialize.
 */
package unnamed;

/**
 * The metronome component of a document.
 */
public class Metronome extends ContextHolder {

    public Metronome() {
        super("metronome");
    }

    public void setupMetronome() {
        initialize();
    }
}
