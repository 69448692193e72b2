package unnamed;

/** A channel container as its session hands it out. */
public abstract class NodeWrapper extends AbstractNamedContainer {
}
