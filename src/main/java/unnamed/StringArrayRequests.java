/*
 * Request type for string-array value changes, registered as string_array_value_change_request
 * with signal 70 and parented to the value change request type. initialize creates and registers
 * its single value attribute. createInstance hands out new StringArrayChangeRequest objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class StringArrayRequests
  extends ValueChangeRequests
{
  private StringArrayValueField valueAttribute;
  
  public StringArrayRequests()
  {
    super("string_array_value_change_request", 70);
  }
  
  protected StringArrayRequests(String name, int signal)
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
    // Order matters here: the parent initializes first, then the attribute is created, added and
    // given onInit. Until this runs, getValueAttribute returns null.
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
  
  protected StringArrayChangeRequest createChangeRequest()
  {
    return new StringArrayChangeRequest();
  }
  
  @Override
  public boolean isSync()
  {
    return false;
  }
  
  @Override
  public String getName()
  {
    // Returns the fixed string "requests", whatever name the constructor received.
    return "requests";
  }
  
  public final StringArrayValueField getValueAttribute()
  {
    return this.valueAttribute;
  }
  
  protected StringArrayValueField createValueAttribute()
  {
    return new StringArrayValueField();
  }
  
  @Override
  protected ChangeContext createInstance()
  {
    return createChangeRequest();
  }
}
