/*
 * Maps the to_object_id integer attribute onto the objectId field of a SetPointerToObjectRequest
 * context, under the set-pointer-to-object request type. Reads use getObjectId and writes assign
 * the field directly. The value, attribute and generic parameter accessors all return the
 * IntControl that the request's createLink yields. Each accessor casts its context, so other
 * context classes throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.ValueParameter;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class ToObjectIdAttribute
  extends ValueType
{
  public ToObjectIdAttribute()
  {
    super("to_object_id", 74, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
  
  @Override
  public int getObjectId(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((SetPointerToObjectRequest)ci).getObjectId();
  }
  
  @Override
  public void setObjectId(ChangeContext ci, int value)
  {
    assert (ci != null);
    
    ((SetPointerToObjectRequest)ci).objectId = value;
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
    
    // Unlike ObjectIdAttribute, which reads getIdControl, this control comes from the request's
    // createLink.
    return ((SetPointerToObjectRequest)ci).createLink();
  }
  
  @Override
  public ObjectType getType()
  {
    return ProtocolRegistry.setPointerToObjectRequests();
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
