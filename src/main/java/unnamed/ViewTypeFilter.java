/*
 * Accepts only ViewWidget instances whose view is the exact ViewDescriptor given at construction,
 * compared by identity. Other widgets give false, and non-Widget objects fail the cast.
 */
package unnamed;

class ViewTypeFilter extends ObjectFilter {
  final ViewDescriptor viewType;
  final MixerView view;

  ViewTypeFilter(MixerView view, ViewDescriptor viewtype) {
    this.view = view;
    this.viewType = viewtype;
  }

  public boolean matchesView(Widget panel) {
    if (!(panel instanceof ViewWidget)) {
      return false;
    }
    return ((ViewWidget)panel).getView() == viewType;
  }

  @Override
  public boolean accept(Object object) {
    return this.matchesView((Widget)object);
  }
}
