/*
 * Connects the background_color style setting to a NodeHandle. Every accessor casts the
 * ChangeContext it receives to NodeHandle and reads or writes that handle's background colour
 * state, so any other ChangeContext fails with a ClassCastException. Values travel as Reference,
 * and presets are narrowed further to EndpointRef. The untyped StyleSetting overrides at the
 * bottom only cast their argument and forward to the typed accessors. The three model getters all
 * return the same BindingParameter, and no call order is needed because each call acts on the
 * handle alone.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class BackgroundColorSetting extends StyleSetting {

  public BackgroundColorSetting( )
  {
    // Passes background_color as both name arguments, with ReferenceStrength.SHARED like the other
    // colour, border and font settings here.
    super("background_color", 0, ReferenceStrength.SHARED, "background_color",
    false, false);
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setBackgroundColor(final ChangeContext context, final Reference value)
  {
    // Assigns the handle's field directly, whereas setBackgroundColorValue goes through the
    // handle's own setter; storeValue is the untyped route to this method. The assert only runs
    // with assertions enabled, and without it a null context fails with a NullPointerException on
    // the field write.
    assert context != null;
    ((NodeHandle) context).backgroundColor = value;
  }

  public Reference getBackgroundColor(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getBackgroundColor();
  }

  public void setBackgroundColorPreset(final ChangeContext context,
                                       final Reference dataSource)
  {
    // A Reference that is not an EndpointRef throws ClassCastException here, while null passes the
    // cast unchanged.
    assert context != null;
    ((NodeHandle) context).setBackgroundColorPreset((EndpointRef) dataSource);
  }

  public void setBackgroundColorValue(final ChangeContext context, final Reference value)
  {
    assert context != null;
    ((NodeHandle) context).setBackgroundColorValue(value);
  }

  @Override
  public void addListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).addBackgroundColorListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).removeBackgroundColorListener(listener);
  }

  public BindingParameter getBackgroundColorModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getBackgroundColorParameter();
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
    // setValue and setObjectValue both end in setBackgroundColorValue, and a value that is not a
    // Reference fails the cast before any handle call.
    setBackgroundColorValue(context, (Reference) value);
  }

  @Override
  public void setPreset(final ChangeContext context, final StyleValue value)
  {
    setBackgroundColorPreset(context, (Reference) value);
  }

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    setBackgroundColor(context, (Reference) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getBackgroundColor(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    return getBackgroundColorModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    return getValueType();
  }

  @Override
  public void setObjectValue(final ChangeContext context, final Object value)
  {
    setBackgroundColorValue(context, (Reference) value);
  }

  @Override
  public void setObjectPreset(final ChangeContext context, final Object value)
  {
    setBackgroundColorPreset(context, (Reference) value);
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getBackgroundColorModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getBackgroundColor(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getBackgroundColorModel(context);
  }
}
