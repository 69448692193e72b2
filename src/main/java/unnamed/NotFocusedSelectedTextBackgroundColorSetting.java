/*
 * Links the not_focused_selected_text_background_color style setting to a NodeHandle, with
 * Reference as its value type and the registry's colour type as its declared type. Every call
 * casts the ChangeContext to NodeHandle and reads or updates that handle's matching field, setter,
 * preset method, listener registration or BindingParameter. Presets must be EndpointRef instances.
 * The untyped StyleSetting overrides forward after casting to Reference. The handle owns all
 * state, so calls can come in any order.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class NotFocusedSelectedTextBackgroundColorSetting extends StyleSetting {

  public NotFocusedSelectedTextBackgroundColorSetting( )
  {
    // The long key is passed as both name arguments, with ReferenceStrength.SHARED and the same 0,
    // false, false values as the other colour settings.
    super("not_focused_selected_text_background_color", 0, ReferenceStrength.SHARED, "not_focused_selected_text_background_color",
    false, false);
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setNotFocusedSelectedTextBackgroundColor(final ChangeContext context, final Reference value)
  {
    // Assigns the field on the handle directly, rather than through
    // setNotFocusedSelectedTextBackgroundColorValue; storeValue reaches this method. If assertions
    // are disabled, a null context throws NullPointerException here instead of failing the assert.
    assert context != null;
    ((NodeHandle) context).notFocusedSelectedTextBackgroundColor = value;
  }

  public Reference getNotFocusedSelectedTextBackgroundColor(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getNotFocusedSelectedTextBackgroundColor();
  }

  public void setNotFocusedSelectedTextBackgroundColorPreset(final ChangeContext context,
                                                      final Reference dataSource)
  {
    // Narrowing to EndpointRef means any other Reference implementation throws ClassCastException.
    assert context != null;
    ((NodeHandle) context).setNotFocusedSelectedTextBackgroundColorPreset((EndpointRef) dataSource);
  }

  public void setNotFocusedSelectedTextBackgroundColorValue(final ChangeContext context, final Reference value)
  {
    assert context != null;
    ((NodeHandle) context).setNotFocusedSelectedTextBackgroundColorValue(value);
  }

  @Override
  public void addListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).addNotFocusedSelectedTextBackgroundColorListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).removeNotFocusedSelectedTextBackgroundColorListener(listener);
  }

  public BindingParameter getNotFocusedSelectedTextBackgroundColorModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getNotFocusedSelectedTextBackgroundColorParameter();
  }

  @Override
  public ObjectType getValueType()
  {
    return ContextRegistry.getColorType();
  }

  protected void onDefaults()
  {
  }

  // Untyped entry points of StyleSetting, forwarding to the typed accessors above.

  @Override
  public void setValue(final ChangeContext context, final StyleValue value)
  {
    // setValue and setObjectValue both call the handle's setter, and a non-Reference argument
    // fails the cast first.
    setNotFocusedSelectedTextBackgroundColorValue(context, (Reference) value);
  }

  @Override
  public void setPreset(final ChangeContext context, final StyleValue value)
  {
    setNotFocusedSelectedTextBackgroundColorPreset(context, (Reference) value);
  }

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    setNotFocusedSelectedTextBackgroundColor(context, (Reference) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getNotFocusedSelectedTextBackgroundColor(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    // getParameter, getValueModel and getValueSource all return the same BindingParameter, so they
    // expose one shared view of this colour.
    return getNotFocusedSelectedTextBackgroundColorModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    return getValueType();
  }

  @Override
  public void setObjectValue(final ChangeContext context, final Object value)
  {
    setNotFocusedSelectedTextBackgroundColorValue(context, (Reference) value);
  }

  @Override
  public void setObjectPreset(final ChangeContext context, final Object value)
  {
    setNotFocusedSelectedTextBackgroundColorPreset(context, (Reference) value);
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getNotFocusedSelectedTextBackgroundColorModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getNotFocusedSelectedTextBackgroundColor(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getNotFocusedSelectedTextBackgroundColorModel(context);
  }
}
