/*
 * Value attribute of string change requests that reads and writes the value string on a
 * StringChangeRequest context. Each parameter accessor returns a new NameParameter built by the
 * request's createValueField. getValueObject returns the raw string. A context of any other class
 * fails the cast.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.ValueParameter;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class StringValueField
  extends StringAttribute
{
  public StringValueField()
  {
    super("value", 21, false, null, null, 0, Integer.MAX_VALUE);
  }
  
  @Override
  public void setValue(ChangeContext ci, String value)
  {
    assert (ci != null);
    
    ((StringChangeRequest)ci).value = value;
  }
  
  public String getValue(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((StringChangeRequest)ci).getValue();
  }
  
  @Override
  public boolean isPersistent()
  {
    return false;
  }
  
  @Override
  public boolean isTransient()
  {
    return false;
  }
  
  public NameParameter getValueChange(ChangeContext ci)
  {
    assert (ci != null);
    
    // createValueField asserts that the request is initialized before it binds the parameter.
    return ((StringChangeRequest)ci).createValueField();
  }
  
  @Override
  public ObjectType getType()
  {
    return ProtocolRegistry.stringValueRequests();
  }
  
  protected void onInit() {}
  
  @Override
  public Object getValueObject(ChangeContext ci)
  {
    return getValue(ci);
  }
  
  @Override
  public ValueParameter getValueParameter(ChangeContext ci)
  {
    return getValueChange(ci);
  }
  
  @Override
  public AttributeParameter getAttributeParameter(ChangeContext ci)
  {
    return getValueChange(ci);
  }
  
  @Override
  public Parameter getParameter(ChangeContext ci)
  {
    return getValueChange(ci);
  }
}
