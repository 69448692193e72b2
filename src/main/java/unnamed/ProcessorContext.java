package unnamed;

/** What an audio processor is created in: the engine's sample rate and block size. */
public interface ProcessorContext {
}
