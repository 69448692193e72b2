/*
 * Base for string-array value change requests that holds the array payload and answers every type
 * and copy query in the hierarchy. Each getX type query returns the string-array request type from
 * ProtocolRegistry. Each copyAsX method, and clone as well, returns toRequest, which asks that
 * registry type to copy this object. toRequest casts this to StringArrayChangeRequest, so a
 * subclass that is not one cannot be copied.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.core.StringArrayParameter;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public abstract class StringArrayAttributeBase
  extends ValueChangeRequest
  implements StringArrayValueChange
{
  /**
   * Null until setValues or the value field's setValue assigns it. The array is kept by reference,
   * so later changes made by the caller show through.
   */
  protected String[] values = null;
  
  protected StringArrayAttributeBase() {}
  
  protected final void setValues(String[] value)
  {
    this.values = value;
  }
  
  public StringArrayChangeRequest toRequest()
  {
    return (StringArrayChangeRequest)ProtocolRegistry.stringArrayRequests().createCopy((StringArrayChangeRequest)this);
  }
  
  public StringArrayRequests getRequests()
  {
    return ProtocolRegistry.stringArrayRequests();
  }
  
  protected StringArrayParameter createValueField()
  {
    // Asserts that this request is initialized. The bound value attribute is only set once
    // StringArrayRequests.initialize has run, and a new parameter is built on each call.
    assert (isInitialized());
    
    return new StringArrayParameter(this, getRequests().getValueAttribute());
  }
  
  public String[] getValues()
  {
    return this.values;
  }
  
  @Override
  public ValueChangeRequests getValueChangeRequests()
  {
    return getRequests();
  }
  
  @Override
  public ValueChangeRequest copyAsValueChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ProtocolObjectType getProtocolObjectType()
  {
    return getRequests();
  }
  
  @Override
  public ProtocolObject copyAsProtocolObject()
  {
    return toRequest();
  }
  
  @Override
  public ChangeRequests getChangeRequests()
  {
    return getRequests();
  }
  
  @Override
  public AttributeChangeRequest copyAsChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ObjectRequests getObjectRequests()
  {
    return getRequests();
  }
  
  @Override
  public ObjectRequest copyAsObjectRequest()
  {
    return toRequest();
  }
  
  @Override
  public AttributeChangeRequests getAttributeChangeRequests()
  {
    return getRequests();
  }
  
  @Override
  public AttributeChangeRequest copyAsAttributeChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ChangeContext copyAsChangeContext()
  {
    return toRequest();
  }
  
  @Override
  public ChangeContextType getChangeContextType()
  {
    return getRequests();
  }
  
  @Override
  public Object clone()
  {
    // Does not call Object.clone; the copy comes from the registry type instead.
    return toRequest();
  }
}
