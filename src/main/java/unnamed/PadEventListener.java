/*
 * Adds no members to BaseEventListener; it only provides a distinct type.
 */
package unnamed;

public interface PadEventListener extends BaseEventListener {
}
