package unnamed;

/**
 * A link between a source and what follows it, such as a transport or meter link.
 */
public interface Link {
}
