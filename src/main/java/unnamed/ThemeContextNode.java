/*
 * Declares one method, getNode, which returns a BaseNode.
 */
package unnamed;

/** A theme node whose style group stands in for it; its node is the state the group looks up for it. */
public interface ThemeContextNode {
    BaseNode getNode();
}
