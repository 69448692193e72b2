/*
 * Levels for sink channel messages; MESSAGE is the only one defined.
 */
package unnamed;

/** The level of a message posted on a sink channel. */
public enum MessageLevel {
    MESSAGE
}
