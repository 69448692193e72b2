/*
 * Holds the subject a chain model was made for and fetches its mixer track lazily. getMixerTrack
 * calls createMixerTrack on first use and keeps the result for later calls.
 */
package unnamed;

/**
 * The core service component of device chains; a chain model made for one chain has that chain
 * as its subject and reaches the chain's mixer track through createMixerTrack.
 */
public class ChainModel extends ContextHolder {

    private final Object subject;
    private MixerTrack mixerTrack;

    public ChainModel() {
        this(null);
    }

    public ChainModel(Object subject) {
        super("chain_model");
        this.subject = subject;
    }

    public Object getSubject() {
        return subject;
    }

    protected MixerTrack createMixerTrack() {
        // Unless a subclass overrides this, it throws, so getMixerTrack on a plain chain model
        // throws too.
        throw new UnsupportedOperationException("this chain model has no mixer track");
    }

    public MixerTrack getMixerTrack() {
        // If createMixerTrack returns null, nothing is cached and the next call tries again.
        if (mixerTrack == null) {
            mixerTrack = createMixerTrack();
        }
        return mixerTrack;
    }
}
