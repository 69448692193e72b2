package unnamed;

// Picks the limits panel when the value is true, the unlock panel otherwise.
class ViewSelector implements ViewMapper {
  final Panel trueView;
  final Panel falseView;
  final LimitationsPanel owner;

  ViewSelector(LimitationsPanel owner, Panel trueView, Panel falseView) {
    this.owner = owner;
    this.trueView = trueView;
    this.falseView = falseView;
  }

  /**
   * The value must be a non-null Boolean, or unboxing throws.
   */
  public Element chooseView(Boolean value) {
    return value.booleanValue() ? this.trueView : this.falseView;
  }

  @Override
  public Element create(Object value) {
    return this.chooseView((Boolean)value);
  }
}
