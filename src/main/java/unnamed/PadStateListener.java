/*
 * Adds no members to BaseStateListener; it only provides a distinct type.
 */
package unnamed;

public interface PadStateListener extends BaseStateListener {
}
