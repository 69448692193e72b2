/*
 * Marker interface that adds nothing to ParameterSource.
 */
package unnamed;

public interface Parameterized extends ParameterSource {
}
