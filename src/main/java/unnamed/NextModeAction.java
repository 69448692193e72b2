/*
 * Describes a strong reference setting called next_mode_action that reads and writes the
 * next-mode-action slot held on a Mode context. The generic accessors that the parent type
 * requires all delegate to three typed helpers. Each helper casts the incoming ChangeContext to
 * Mode, so a context of any other class fails with a ClassCastException. The owning type comes
 * from GlobalContext.modeType(), and the value and schema type is the slot type from TypeRegistry.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeParameter;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.core.ReferenceParameter;

public class NextModeAction
  extends StyleSetting
{
  public NextModeAction()
  {
    super("next_mode_action", 0, ReferenceStrength.STRONG, "next_mode_action", true, false);
  }
  
  @Override
  public boolean isHidden()
  {
    return false;
  }
  
  @Override
  public boolean isSync()
  {
    return false;
  }
  
  @Override
  public boolean isOptional()
  {
    return false;
  }
  
  @Override
  public ObjectType getType()
  {
    return GlobalContext.modeType();
  }
  
  public void setActionValue(ChangeContext ci, Slot value)
  {
    assert (ci != null);
    
    ((Mode)ci).nextModeAction = value;
  }
  
  public Slot getActionValue(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((Mode)ci).getNextModeAction();
  }
  
  public BindingParameter getActionRequest(ChangeContext ci)
  {
    assert (ci != null);
    
    return ((Mode)ci).getNextModeActionParameter();
  }
  
  @Override
  public ObjectType getSchemaType()
  {
    return TypeRegistry.slotType();
  }
  
  protected void onReferenceInit() {}
  
  @Override
  public void setTarget(ChangeContext ci, ProtocolObject target)
  {
    // A target that is not a Slot throws ClassCastException before anything is written.
    setActionValue(ci, (Slot)target);
  }
  
  @Override
  public ProtocolObject getTarget(ChangeContext ci)
  {
    return getActionValue(ci);
  }
  
  @Override
  public ReferenceParameter getReferenceParameter(ChangeContext ci)
  {
    return getActionRequest(ci);
  }
  
  @Override
  public TypeDescriptor getValueType()
  {
    // Reuses getSchemaType, so the value type and the schema type cannot diverge.
    return getSchemaType();
  }
  
  @Override
  public AttributeParameter getAttributeParameter(ChangeContext ci)
  {
    return getActionRequest(ci);
  }
  
  @Override
  public Object getValueObject(ChangeContext ci)
  {
    return getActionValue(ci);
  }
  
  @Override
  public Parameter getParameter(ChangeContext ci)
  {
    return getActionRequest(ci);
  }
}
