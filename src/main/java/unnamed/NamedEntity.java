/*
 * Named entity built through create: the mode initializes the entity, the internal name is set,
 * and then construction completes. Defaults come from initEntityDefaults.
 */
package unnamed;

import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

public class NamedEntity extends NamedEntityBase
{
  public static NamedEntity create( String mode, String internalName )
  {
    NamedEntity result = new NamedEntity();
    result.initialize( mode, internalName );
    result.completeConstruction();
    assert( result.isConstructed() );
    return result;
  }


  protected NamedEntity()
  {
  }

  protected final void initialize(
    String mode, String internalName )
  {
    super.initializeEntity( mode );
    setName( internalName );
  }


  @Override
  public void readFrom( DocumentReader ar )
    throws InvalidDocumentException
  {
    // Runs first so the check below sees the name and id just read; for example, a stored name of
    // "" with id abc ends up as name abc.
    super.readFrom( ar );

    // A document without a name falls back to the id
    if ( name == null || name.isEmpty() )
      name = id;
  }


  @Override
  protected void initDefaults()
  {
    initEntityDefaults();
  }
}
