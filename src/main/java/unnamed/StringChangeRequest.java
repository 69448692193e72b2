/*
 * Concrete string value change request. create populates and completes one, and applyChange writes
 * its string into a StringAttribute on the target context, either immediately or as a normal value
 * change depending on the session.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.Session;

public class StringChangeRequest
  extends StringAttributeBase
{
  public static StringChangeRequest create(int objectType, int attributeType, String value)
  {
    StringChangeRequest item = new StringChangeRequest();
    item.init(objectType, attributeType, value);
    
    item.complete();
    assert (item.isComplete());
    
    return item;
  }
  
  /**
   * Unlike the string-array variant, this init is not final, so subclasses may extend it; create
   * calls it before complete.
   */
  protected void init(int objectType, int attributeType, String value)
  {
    initRequest(objectType, attributeType);
    setValue(value);
  }
  
  @Override
  protected void applyChange(Session session, Attribute valueField, ChangeContext ci)
    throws InvalidRequestException
  {
    StringAttribute valueValueField;
    try
    {
      // A wrong attribute class becomes an InvalidRequestException that carries the cast failure
      // as its cause.
      valueValueField = (StringAttribute)valueField;
    }
    catch (ClassCastException e)
    {
      throw new InvalidRequestException("Incorrect change request type sent for attribute", e);
    }
    if (session.isImmediate()) {
      valueValueField.applyImmediate(ci, this.value);
    } else {
      // Non-immediate sessions must not be read-only, a rule checked only with assertions enabled.
      assert (!session.isReadOnly());
      valueValueField.applyValue(ci, this.value);
    }
  }
  
  protected StringChangeRequest() {}
}
