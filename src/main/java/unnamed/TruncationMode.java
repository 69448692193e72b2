/*
 * Two ways to cut text: at the end, or never.
 */
package unnamed;

/**
 * How a text too long for its place is cut: at its end, or not at all.
 */
public enum TruncationMode {
    END, NONE
}
