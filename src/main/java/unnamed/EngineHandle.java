package unnamed;

/** A channel container's engine, as the container hands it out. */
public interface EngineHandle {
}
