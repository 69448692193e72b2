/*
 * A marker interface with no members, implemented by serial records.
 */
package unnamed;

public interface SerialObject {
}
