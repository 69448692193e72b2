/*
 * Boolean property descriptor named are_meters_visible that reads and writes the meters-visible
 * flag of a MeterToggleWidget; each method casts its target to MeterToggleWidget and delegates, so
 * any other target fails with ClassCastException. Its owner class comes from ServiceRegistry.
 */
package unnamed;

public class MetersVisibleAdapter extends BaseBooleanProperty {

  public MetersVisibleAdapter() {
    super("are_meters_visible", 0, false, true);
  }

  // Setter
  @Override
  public void setStoredValue(com.drarovan.ramona.core.ModelObject target, boolean value) {
    // Writes the field directly, so unlike setValue and applyValue no widget method runs for the
    // change.
    assert target != null;
    ((MeterToggleWidget)target).metersVisible = value;
  }

  // Getter
  @Override
  public boolean getValue(com.drarovan.ramona.core.ModelObject target) {
    assert target != null;
    return ((MeterToggleWidget)target).areMetersVisible();
  }

  @Override
  public void setValue(com.drarovan.ramona.core.ModelObject widget, boolean enabled) {
    // setValue calls the widget's public setter while applyValue calls applyMetersVisible; what
    // each adds is left to MeterToggleWidget.
    assert widget != null;
    ((MeterToggleWidget)widget).setMetersVisible(enabled);
  }

  @Override
  public void applyValue(com.drarovan.ramona.core.ModelObject widget, boolean enabled) {
    assert widget != null;
    ((MeterToggleWidget)widget).applyMetersVisible(enabled);
  }

  public com.drarovan.ramona.core.BooleanReference meterState(com.drarovan.ramona.core.ModelObject target) {
    assert target != null;
    return ((MeterToggleWidget)target).getMetersVisibleRef();
  }

  @Override
  public PropertyDefault getOwnerClass() {
    return ServiceRegistry.getMeterToggleWidgetClass();
  }

  @Override
  public void addListener(com.drarovan.ramona.core.ModelObject widget, ValueListener listener) {
    assert widget != null;
    ((MeterToggleWidget)widget).addMetersVisibleListener(listener);
  }

  @Override
  public void removeListener(com.drarovan.ramona.core.ModelObject widget, ValueListener listener) {
    assert widget != null;
    ((MeterToggleWidget)widget).removeMetersVisibleListener(listener);
  }

  protected void onSetup() {
  }

  @Override
  public com.drarovan.ramona.core.PropertyReference getPropertyReference(com.drarovan.ramona.core.ModelObject target) {
    // All three reference getters answer with the reference from getMetersVisibleRef.
    return meterState(target);
  }

  @Override
  public com.drarovan.ramona.core.ReadableReference getReadableReference(com.drarovan.ramona.core.ModelObject target) {
      return meterState(target);
  }

  @Override
  public com.drarovan.ramona.core.ObservableReference getObservableReference(com.drarovan.ramona.core.ModelObject target) {
      return meterState(target);
  }

}
