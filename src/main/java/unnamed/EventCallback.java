package unnamed;

/** Called back with each event of a source it is added to. */
public interface EventCallback extends EventListener<Object> {
}
