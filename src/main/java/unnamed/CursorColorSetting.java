/*
 * Ties the cursor_color style setting to a NodeHandle, moving Reference values between generic
 * StyleSetting callers and that handle. Every method casts its ChangeContext to NodeHandle, so a
 * context of any other kind throws ClassCastException. A preset is cast again to EndpointRef
 * before the handle receives it. Plain values, presets, stored values, listeners and the bound
 * parameter each map to a separate handle member. The untyped overrides at the end add nothing but
 * a cast to Reference.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class CursorColorSetting extends StyleSetting {

  public CursorColorSetting( )
  {
    super("cursor_color", 0, ReferenceStrength.SHARED, "cursor_color",
    false, false);
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setCursorColor(final ChangeContext context, final Reference value)
  {
    // Unlike setCursorColorValue, this sets the cursorColor field itself rather than calling the
    // handle's setter. The assert guards against null only when assertions are on; otherwise the
    // field write throws NullPointerException.
    assert context != null;
    ((NodeHandle) context).cursorColor = value;
  }

  public Reference getCursorColor(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getCursorColor();
  }

  public void setCursorColorPreset(final ChangeContext context,
                                   final Reference dataSource)
  {
    // Only an EndpointRef survives this cast; another Reference type throws ClassCastException.
    assert context != null;
    ((NodeHandle) context).setCursorColorPreset((EndpointRef) dataSource);
  }

  public void setCursorColorValue(final ChangeContext context, final Reference value)
  {
    assert context != null;
    ((NodeHandle) context).setCursorColorValue(value);
  }

  @Override
  public void addListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).addCursorColorListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).removeCursorColorListener(listener);
  }

  public BindingParameter getCursorColorModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getCursorColorParameter();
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
    setCursorColorValue(context, (Reference) value);
  }

  @Override
  public void setPreset(final ChangeContext context, final StyleValue value)
  {
    setCursorColorPreset(context, (Reference) value);
  }

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    // storeValue uses the direct field write, while setValue and setObjectValue use
    // setCursorColorValue, so the two routes reach the handle differently.
    setCursorColor(context, (Reference) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getCursorColor(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    return getCursorColorModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    // Reports the colour type that getValueType fetches from ContextRegistry, while getStyleType
    // reports the style type shared by every setting in this package.
    return getValueType();
  }

  @Override
  public void setObjectValue(final ChangeContext context, final Object value)
  {
    setCursorColorValue(context, (Reference) value);
  }

  @Override
  public void setObjectPreset(final ChangeContext context, final Object value)
  {
    setCursorColorPreset(context, (Reference) value);
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getCursorColorModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getCursorColor(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getCursorColorModel(context);
  }
}
