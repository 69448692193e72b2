/*
 * Base for single-string value change requests that holds the string payload and answers every
 * type query through the string value request type in ProtocolRegistry. Each copyAsX method, and
 * clone, returns toRequest. toRequest casts this to StringChangeRequest and asks the registry type
 * for a copy, so only instances of that class can be copied.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public abstract class StringAttributeBase
  extends ValueChangeRequest
  implements StringValueChange
{
  /**
   * Starts as an empty string rather than null, so getValue is non-null until a null is set
   * explicitly.
   */
  protected String value = "";
  
  protected StringAttributeBase() {}
  
  protected final void setValue(String value)
  {
    this.value = value;
  }
  
  public StringChangeRequest toRequest()
  {
    return (StringChangeRequest)ProtocolRegistry.stringValueRequests().createCopy((StringChangeRequest)this);
  }
  
  public StringValueRequests getRequests()
  {
    return ProtocolRegistry.stringValueRequests();
  }
  
  protected NameParameter createValueField()
  {
    // Asserts that this request is initialized. The attribute bound by the new NameParameter stays
    // null until StringValueRequests.initialize has run.
    assert (isInitialized());
    
    return new NameParameter(this, getRequests().getValueAttribute());
  }
  
  public String getValue()
  {
    return this.value;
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
    // Bypasses Object.clone and returns the registry copy instead.
    return toRequest();
  }
}
