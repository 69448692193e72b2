/*
 * Boolean property descriptor for the joker-lane-locked flag of a JokerLaneOwner; each accessor
 * casts the passed object to that type and calls its matching member.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueModel;
import com.drarovan.ramona.core.CoreObject;

public class JokerLaneLocked extends BaseBooleanProperty
{

  public JokerLaneLocked()
  {
      super( "is_joker_lane_locked", 3581, false, false );
  }


  @Override
  public void setFieldValue( CoreObject owner, boolean value )
  {
      // Direct field store, unlike setValue and updateValue, which go through setJokerLaneLocked
      // and updateJokerLaneLocked.
      assert( owner != null );
      ((JokerLaneOwner) owner).jokerLaneLocked = value;
  }
  
  @Override
  public boolean getValue( CoreObject owner )
{
      assert( owner != null );
      // Reads through isJokerLaneLocked rather than the field that setFieldValue writes.
      return ((JokerLaneOwner) owner).isJokerLaneLocked();
}

  @Override
  public void setValue( CoreObject owner, boolean value )
  {
    assert( owner != null );
    ((JokerLaneOwner) owner).setJokerLaneLocked( value );
  }


  @Override
  public void updateValue( CoreObject owner, boolean value )
  {
    assert( owner != null );
    ((JokerLaneOwner) owner).updateJokerLaneLocked( value );
  }


  public BooleanValueModel getJokerLaneLockState( CoreObject owner )
  {
    assert( owner != null );
    // Returns the owner's value model rather than the current value.
    return ((JokerLaneOwner) owner).jokerLaneLockedModel();
  }

  protected void setupDefaults() {}

  @Override
  public PropertyDefault ownerClass()
  {
    // Objects outside the joker lane owner class fail the casts here with ClassCastException.
    return CoreClasses.jokerLaneOwnerClass();
  }


  @Override
  public void addListener( CoreObject dialog, ChangeListener value )
  {
    assert( dialog != null );
    ((JokerLaneOwner) dialog).addJokerLaneLockedListener( value );
  }


  @Override
  public void removeListener( CoreObject device, ChangeListener devicePreset )
  {
    assert( device != null );
    ((JokerLaneOwner) device).removeJokerLaneLockedListener( devicePreset );
  }
}
