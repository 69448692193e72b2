/*
 * Accepts only NodeWidget instances whose node is the exact DocumentNode given at construction,
 * compared by identity. Other widgets give false, and non-Widget objects fail the cast.
 */
package unnamed;

class NodeTypeFilter extends ObjectFilter {
  final DocumentNode nodeType;
  final MixerView view;

  NodeTypeFilter(MixerView view, DocumentNode node) {
    this.view = view;
    this.nodeType = node;
  }

  public boolean matchesPanel(Widget panel) {
    if (!(panel instanceof NodeWidget)) {
      return false;
    }
    return ((NodeWidget)panel).getNode() == nodeType;
  }

  @Override
  public boolean accept(Object object) {
    return this.matchesPanel((Widget)object);
  }
}
