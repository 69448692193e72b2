/*
 * Empty marker interface; it adds no methods to implementers.
 */
package unnamed;

public interface DataSource {
}
