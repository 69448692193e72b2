/*
 * An enum with one constant, so ABSOLUTE is the only mode it can express.
 */
package unnamed;

/** How an automation lane's values act on its parameter: they set the value outright. */
public enum ValueMode {
    ABSOLUTE
}
