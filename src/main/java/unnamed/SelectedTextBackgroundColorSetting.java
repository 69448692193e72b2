/*
 * Routes the selected_text_background_color style setting through a NodeHandle, using Reference
 * values typed as colours. Each accessor casts the ChangeContext to NodeHandle, so only handles
 * work, and then uses that handle's field, setter, preset method, listeners or parameter for this
 * colour. Preset arguments must also be EndpointRef. The StyleSetting overrides at the bottom cast
 * to Reference and defer to the typed methods, and the parameter-style getters share one
 * BindingParameter.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class SelectedTextBackgroundColorSetting extends StyleSetting {

  public SelectedTextBackgroundColorSetting( )
  {
    super("selected_text_background_color", 0, ReferenceStrength.SHARED, "selected_text_background_color",
    false, false);
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setSelectedTextBackgroundColor(final ChangeContext context, final Reference value)
  {
    // Stores straight into the handle's selectedTextBackgroundColor field instead of calling
    // setSelectedTextBackgroundColorValue. With assertions off, a null context passes the assert
    // and throws NullPointerException on the assignment.
    assert context != null;
    ((NodeHandle) context).selectedTextBackgroundColor = value;
  }

  public Reference getSelectedTextBackgroundColor(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getSelectedTextBackgroundColor();
  }

  public void setSelectedTextBackgroundColorPreset(final ChangeContext context,
                                                      final Reference dataSource)
  {
    // Throws ClassCastException for a Reference that is not an EndpointRef, while null passes
    // through to the handle.
    assert context != null;
    ((NodeHandle) context).setSelectedTextBackgroundColorPreset((EndpointRef) dataSource);
  }

  public void setSelectedTextBackgroundColorValue(final ChangeContext context, final Reference value)
  {
    assert context != null;
    ((NodeHandle) context).setSelectedTextBackgroundColorValue(value);
  }

  @Override
  public void addListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).addSelectedTextBackgroundColorListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).removeSelectedTextBackgroundColorListener(listener);
  }

  public BindingParameter getSelectedTextBackgroundColorModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getSelectedTextBackgroundColorParameter();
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
    setSelectedTextBackgroundColorValue(context, (Reference) value);
  }

  @Override
  public void setPreset(final ChangeContext context, final StyleValue value)
  {
    setSelectedTextBackgroundColorPreset(context, (Reference) value);
  }

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    // storeValue takes the direct-field route, while setValue and setObjectValue take the setter
    // route, so choosing between them picks which handle path runs.
    setSelectedTextBackgroundColor(context, (Reference) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getSelectedTextBackgroundColor(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    // getParameter, getValueModel and getValueSource all return the BindingParameter from
    // getSelectedTextBackgroundColorModel, one handle member shared by the three views.
    return getSelectedTextBackgroundColorModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    return getValueType();
  }

  @Override
  public void setObjectValue(final ChangeContext context, final Object value)
  {
    setSelectedTextBackgroundColorValue(context, (Reference) value);
  }

  @Override
  public void setObjectPreset(final ChangeContext context, final Object value)
  {
    setSelectedTextBackgroundColorPreset(context, (Reference) value);
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getSelectedTextBackgroundColorModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getSelectedTextBackgroundColor(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getSelectedTextBackgroundColorModel(context);
  }
}
