/*
 * Maps the object_id integer attribute onto the id field of an ObjectRequest context, under the
 * object-request type from ProtocolRegistry. Reads go through getId and writes assign the field
 * directly. The value, attribute and generic parameter accessors all return the IntControl from
 * getIdControl. Every accessor casts its context to ObjectRequest, so another context class throws
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.ValueParameter;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class ObjectIdAttribute
  extends ValueType
{
  public ObjectIdAttribute()
  {
    super("object_id", 29, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
  
  @Override
  public int getObjectId(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((ObjectRequest)ci).getId();
  }
  
  @Override
  public void setObjectId(ChangeContext ci, int value)
  {
    assert (ci != null);
    
    ((ObjectRequest)ci).id = value;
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
  
  public IntControl getObjectIdValue(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((ObjectRequest)ci).getIdControl();
  }
  
  @Override
  public ObjectType getType()
  {
    return ProtocolRegistry.objectRequests();
  }
  
  protected void onInit() {}
  
  @Override
  public ValueParameter getValueParameter(ChangeContext ci)
  {
    return getObjectIdValue(ci);
  }
  
  @Override
  public AttributeParameter getAttributeParameter(ChangeContext ci)
  {
    return getObjectIdValue(ci);
  }
  
  @Override
  public Parameter getParameter(ChangeContext ci)
  {
    return getObjectIdValue(ci);
  }
}
