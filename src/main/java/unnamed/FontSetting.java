/*
 * Ties the font style setting to a NodeHandle, carrying font values as Element2. Each accessor
 * casts the ChangeContext to NodeHandle and delegates to that handle's font field, setter, preset
 * method, listener list or parameter. Presets must be LinkSource instances. The generic
 * StyleSetting methods cast their argument to Element2 and call the typed methods, so both entry
 * styles change the same handle state.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class FontSetting extends StyleSetting {

  public FontSetting( )
  {
    super("font", 0, ReferenceStrength.SHARED, "font", false, false);
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setFont(final ChangeContext context, final Element2 value)
  {
    // Sets the handle's font field directly and bypasses setFontValue on the handle; storeValue is
    // the untyped caller. A null context gets past the assert when assertions are off and then
    // throws NullPointerException on the assignment.
    assert context != null;
    ((NodeHandle) context).font = value;
  }

  public Element2 getFont(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getFont();
  }

  public void setFontPreset(final ChangeContext context,
                            final Element2 dataSource)
  {
    // An Element2 that is not a LinkSource throws ClassCastException at this cast.
    assert context != null;
    ((NodeHandle) context).setFontPreset((LinkSource) dataSource);
  }

  public void setFontValue(final ChangeContext context, final Element2 value)
  {
    assert context != null;
    ((NodeHandle) context).setFontValue(value);
  }

  @Override
  public void addListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).addFontListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext context, final ChangeListener listener)
  {
    assert context != null;
    ((NodeHandle) context).removeFontListener(listener);
  }

  public BindingParameter getFontModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getFontParameter();
  }

  @Override
  public ObjectType getValueType()
  {
    return ContextRegistry.getFontType();
  }

  /**
   * Empty, so the defaults hook changes no font state.
   */
  protected void onDefaults()
  {
  }

  // Untyped entry points of StyleSetting, forwarding to the typed accessors above.

  @Override
  public void setValue(final ChangeContext context, final StyleValue value)
  {
    setFontValue(context, (Element2) value);
  }

  @Override
  public void setPreset(final ChangeContext context, final StyleValue value)
  {
    setFontPreset(context, (Element2) value);
  }

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    // storeValue writes the field, while setValue and setObjectValue go through setFontValue, and
    // each of them throws ClassCastException for a non-Element2 value.
    setFont(context, (Element2) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getFont(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    return getFontModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    return getValueType();
  }

  @Override
  public void setObjectValue(final ChangeContext context, final Object value)
  {
    setFontValue(context, (Element2) value);
  }

  @Override
  public void setObjectPreset(final ChangeContext context, final Object value)
  {
    setFontPreset(context, (Element2) value);
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getFontModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getFont(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getFontModel(context);
  }
}
