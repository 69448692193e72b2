/*
 * Concrete string-array change request. create builds, initializes and completes one, and
 * applyChange pushes the stored array into a StringArrayAttribute on the target context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.Session;

public class StringArrayChangeRequest
  extends StringArrayAttributeBase
{
  public static StringArrayChangeRequest create(int objectType, int attributeType, String[] values)
  {
    StringArrayChangeRequest item = new StringArrayChangeRequest();
    // init must run before complete so the request is fully populated; the assert then confirms
    // that completion took effect.
    item.init(objectType, attributeType, values);
    
    item.complete();
    assert (item.isComplete());
    
    return item;
  }
  
  protected final void init(int objectType, int attributeType, String[] values)
  {
    super.initRequest(objectType, attributeType);
    setValues(values);
  }
  
  @Override
  protected void applyChange(Session session, Attribute valueField, ChangeContext ci)
    throws InvalidRequestException
  {
    StringArrayAttribute valueValueField;
    try
    {
      // A field that is not a StringArrayAttribute turns the cast failure into an
      // InvalidRequestException, so callers see a protocol error rather than a runtime exception.
      valueValueField = (StringArrayAttribute)valueField;
    }
    catch (ClassCastException e)
    {
      throw new InvalidRequestException("Incorrect change request type sent for attribute", e);
    }
    // Immediate sessions use applyImmediate. Otherwise the session must not be read-only, a rule
    // checked only when assertions are enabled.
    if (session.isImmediate()) {
      valueValueField.applyImmediate(ci, this.values);
    } else {
      assert (!session.isReadOnly());
      valueValueField.applyValue(ci, this.values);
    }
  }
  
  protected StringArrayChangeRequest() {}
}
