/*
 * Adds no members; it only gives StateNode a distinct type name.
 */
package unnamed;

public interface StateHolderA extends StateNode {

}
