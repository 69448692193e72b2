/*
 * Adds no members to BaseSource; it only provides a distinct type.
 */
package unnamed;

public interface PadSource extends BaseSource {
}
