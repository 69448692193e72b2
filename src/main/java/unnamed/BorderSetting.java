/*
 * Connects the border style setting to a NodeHandle, with values typed as Binding. Each method
 * casts its ChangeContext to NodeHandle, so only handles are accepted, and then touches that
 * handle's border field, setter, preset, listeners or parameter. Presets must also be BindingRef
 * instances. The StyleSetting overrides below are thin casts onto the typed border methods, which
 * lets generic code and typed callers reach the same handle state.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class BorderSetting extends StyleSetting {

  public BorderSetting( )
  {
    super("border", 0, ReferenceStrength.SHARED, "border", false, false);
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setBorder(final ChangeContext context, final Binding value)
  {
    // Writes the border field straight onto the handle, skipping the handle's setBorderValue path
    // that setValue and setObjectValue use. With assertions disabled, a null context reaches the
    // field write and throws NullPointerException.
    assert context != null;
    ((NodeHandle) context).border = value;
  }

  public Binding getBorder(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getBorder();
  }

  public void setBorderPreset(final ChangeContext context,
                              final Binding dataSource)
  {
    // The Binding is narrowed to BindingRef, so any other Binding throws ClassCastException before
    // the handle is reached.
    assert context != null;
    ((NodeHandle) context).setBorderPreset((BindingRef) dataSource);
  }

  public void setBorderValue(final ChangeContext context, final Binding value)
  {
    assert context != null;
    ((NodeHandle) context).setBorderValue(value);
  }

  @Override
  public void addListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).addBorderListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).removeBorderListener(listener);
  }

  public BindingParameter getBorderModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getBorderParameter();
  }

  @Override
  public ObjectType getValueType()
  {
    return ContextRegistry.getBorderType();
  }

  protected void onDefaults()
  {
  }

  // Untyped entry points of StyleSetting, forwarding to the typed accessors above.

  @Override
  public void setValue(final ChangeContext context, final StyleValue value)
  {
    setBorderValue(context, (Binding) value);
  }

  @Override
  public void setPreset(final ChangeContext context, final StyleValue value)
  {
    setBorderPreset(context, (Binding) value);
  }

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    setBorder(context, (Binding) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getBorder(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    // getParameter, getValueModel and getValueSource each return the one BindingParameter from
    // getBorderModel, so all three views share the handle's border parameter.
    return getBorderModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    return getValueType();
  }

  @Override
  public void setObjectValue(final ChangeContext context, final Object value)
  {
    setBorderValue(context, (Binding) value);
  }

  @Override
  public void setObjectPreset(final ChangeContext context, final Object value)
  {
    setBorderPreset(context, (Binding) value);
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getBorderModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getBorder(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getBorderModel(context);
  }
}
