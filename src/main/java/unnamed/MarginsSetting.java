/*
 * Ties the margins style setting to a NodeHandle holding a NodeController value. It is built with
 * ReferenceStrength.STRONG and reports itself as neither abstract, serializable nor inheritable.
 * It defines no preset, value-setter or listener methods, so storeValue, which assigns the
 * handle's margins field directly, is the only writer it defines. Reads go through getMargins and
 * getMarginsParameter on the handle.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

public class MarginsSetting extends StyleSetting {

  public MarginsSetting( )
  {
    super("margins", 0, ReferenceStrength.STRONG, "margins", false, false);
  }
  @Override
  public boolean isAbstract( )
  {
    return false;
  }

  @Override
  public boolean isSerializable( )
  {
    return false;
  }

  @Override
  public boolean isInheritable( )
  {
    return false;
  }

  @Override
  public ObjectType getStyleType( )
  {
    return ContextRegistry.getStyleType();
  }

  public void setMargins(final ChangeContext context, final NodeController value)
  {
    // A ChangeContext that is not a NodeHandle throws ClassCastException. With assertions off, a
    // null context fails with a NullPointerException on the field write.
    assert context != null;
    ((NodeHandle) context).margins = value;
  }

  public NodeController getMargins(final ChangeContext context)
  {
    assert context != null;
    return ((NodeHandle) context).getMargins();
  }

  public BindingParameter getMarginsModel(ChangeContext context )
  {
    assert context != null;
    return ((NodeHandle) context).getMarginsParameter();
  }

  @Override
  public ObjectType getValueType()
  {
    return ContextRegistry.getMarginsType();
  }

  protected void onDefaults()
  {
  }

  // Untyped entry points of StyleSetting, forwarding to the typed accessors above.

  @Override
  public void storeValue(final ChangeContext context, final StyleValue value)
  {
    // A StyleValue that is not a NodeController throws ClassCastException before the handle is
    // touched.
    setMargins(context, (NodeController) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext context)
  {
    return getMargins(context);
  }

  @Override
  public Parameter getParameter(final ChangeContext context)
  {
    return getMarginsModel(context);
  }

  @Override
  public TypeDescriptor getBaseType()
  {
    return getValueType();
  }

  @Override
  public ValueModel getValueModel(final ChangeContext context)
  {
    return getMarginsModel(context);
  }

  @Override
  public Object getObjectValue(final ChangeContext context)
  {
    return getMargins(context);
  }

  @Override
  public ValueSource getValueSource(final ChangeContext context)
  {
    return getMarginsModel(context);
  }
}
