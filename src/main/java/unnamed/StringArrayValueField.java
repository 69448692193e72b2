/*
 * Value attribute of string-array change requests that gets and sets the values array on a
 * StringArrayChangeRequest context. Its parameter accessors each build a fresh
 * StringArrayParameter through the request's createValueField. getValueObject returns the raw
 * array, which can be null.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.StringArrayParameter;
import com.drarovan.ramona.core.ValueParameter;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class StringArrayValueField
  extends StringArrayAttribute
{
  public StringArrayValueField()
  {
    super("value", 60, false);
  }
  
  @Override
  public void setValue(ChangeContext ci, String[] value)
  {
    assert (ci != null);
    
    ((StringArrayChangeRequest)ci).values = value;
  }
  
  public String[] getValue(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((StringArrayChangeRequest)ci).getValues();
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
  
  public StringArrayParameter getValueChange(ChangeContext ci)
  {
    assert (ci != null);
    
    // Builds a new parameter object on every call, so two results never compare equal by identity.
    return ((StringArrayChangeRequest)ci).createValueField();
  }
  
  @Override
  public ObjectType getType()
  {
    return ProtocolRegistry.stringArrayRequests();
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
