/*
 * Request type for string value changes, registered as string_value_change_request with signal 22
 * and parented to the value change request type. It owns one StringValueField, created during
 * initialize, and produces StringChangeRequest instances through createInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class StringValueRequests
  extends ValueChangeRequests
{
  private StringValueField valueAttribute;
  
  public StringValueRequests()
  {
    super("string_value_change_request", 22);
  }
  
  protected StringValueRequests(String name, int signal)
  {
    super(name, signal);
  }
  
  @Override
  public void setDefaults()
  {
    setParentType(ProtocolRegistry.valueChangeRequests());
  }
  
  @Override
  public void initialize()
  {
    // The parent initializes first, and only then is the value attribute created, added and given
    // onInit. Before this point, getValueAttribute returns null.
    super.initialize();
    
    this.valueAttribute = createValueAttribute();
    addAttribute(this.valueAttribute);
    
    this.valueAttribute.onInit();
  }
  
  @Override
  public void clear()
  {
    super.clear();
  }
  
  protected StringChangeRequest createChangeRequest()
  {
    return new StringChangeRequest();
  }
  
  @Override
  public boolean isSync()
  {
    return false;
  }
  
  @Override
  public String getName()
  {
    return "requests";
  }
  
  public final StringValueField getValueAttribute()
  {
    return this.valueAttribute;
  }
  
  /**
   * This factory is protected, so a subclass built through the name-and-signal constructor can
   * supply its own field here.
   */
  protected StringValueField createValueAttribute()
  {
    return new StringValueField();
  }
  
  @Override
  protected ChangeContext createInstance()
  {
    return createChangeRequest();
  }
}
