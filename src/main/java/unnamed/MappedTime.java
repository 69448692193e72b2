package unnamed;

/**
 * A time mapped from one timeline to another, as a time mapper gives it.
 */
public interface MappedTime {
}
