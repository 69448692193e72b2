package unnamed;

/** What an observable value may be set to; only an ObservedValue is held. */
public interface ValueLike {
}
