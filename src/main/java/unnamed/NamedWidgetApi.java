/*
 * Exposes the name of a widget through a single getter.
 */
package unnamed;

/** A widget that carries a name. */
public interface NamedWidgetApi {
    String getName();
}
