/*
 * Implementers provide just a name; nothing else is required.
 */
package unnamed;

/** An entry of a filter, such as a category or a creator of presets. */
public interface FilterItem {

    String getName();
}
