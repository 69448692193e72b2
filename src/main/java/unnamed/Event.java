/*
 * Declares the payload an event carries, for its receivers to read.
 */
package unnamed;

/**
 * An event that carries a payload, such as the item a browser or file selection chose.
 */
public interface Event {

    Object getPayload();
}
