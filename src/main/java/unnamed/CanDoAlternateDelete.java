/*
 * Boolean property descriptor for the can-do-alternate-delete state of an AlternateDeleteOwner;
 * each accessor casts the passed object to that type and calls its matching member. It reports
 * itself as not persistent and as transient.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueModel;
import com.drarovan.ramona.core.CoreObject;

public class CanDoAlternateDelete extends BaseBooleanProperty
{
  public CanDoAlternateDelete()
  {
    super( "can_do_alternate_delete", 4595, true, false );
  }


  @Override
  public void setFieldValue( CoreObject dest, boolean value )
  {
    // Writes the field directly, whereas updateValue goes through updateCanDoAlternateDelete. The
    // assert runs only with assertions enabled; otherwise a null owner fails with
    // NullPointerException.
    assert( dest != null );
    ((AlternateDeleteOwner) dest).canDoAlternateDelete = value;
  }


  @Override
  public boolean getValue(CoreObject source)
  {
    assert( source != null );
    return ((AlternateDeleteOwner) source).getCanDoAlternateDelete();
  }

  @Override
  public void updateValue( CoreObject owner, boolean value )
  {
    assert( owner != null );
    ((AlternateDeleteOwner) owner).updateCanDoAlternateDelete( value );
  }


  @Override
  public boolean isPersistent()
  {
    return false;
  }

  public BooleanValueModel getAlternateDeleteState( CoreObject source )
  {
    assert( source != null );
    // Returns the owner's value model for this flag instead of its current value.
    return ((AlternateDeleteOwner) source).canDoAlternateDeleteModel();
  }

  protected void setupDefaults() {}

  @Override
  public PropertyDefault ownerClass()
  {
    // The descriptor applies to the alternate-delete owner class; any other object fails the casts
    // in this class with ClassCastException.
    return CoreClasses.alternateDeleteOwnerClass();
  }


  @Override
  public void addListener( CoreObject destroyedObject, ChangeListener notifyReceiver )
  {
    assert( destroyedObject != null );
    ((AlternateDeleteOwner) destroyedObject).addCanDoAlternateDeleteListener( notifyReceiver );
  }


  @Override
  public void removeListener( CoreObject destroyedObject, ChangeListener notifyReceiver )
  {
    assert( destroyedObject != null );
    ((AlternateDeleteOwner) destroyedObject).removeCanDoAlternateDeleteListener( notifyReceiver );
  }


  @Override
  public boolean isTransient()
  {
    return true;
  }
}
