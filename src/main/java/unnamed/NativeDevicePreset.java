/*
 * Class descriptor for the optional "preset" element, whose instances are
 * NativeDevicePresetObject. defineMembers adds three chain fields made by overridable factories,
 * marks the first two optional and the third owned, and sets not_engine. The getters return those
 * stored fields, which stay null until defineMembers has run.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class NativeDevicePreset extends PresetClassBase
{

  public NativeDevicePreset()
  {
    super( "native_device_preset", 64 );

  }

  @Override
  public void initClass()
  {
    setObjectClass( CoreClasses.nativeDevicePresetClass() );
  }

  @Override
  public void defineMembers()
  {
    super.defineMembers();
    firstChain = createFirstChain();
    // The field is stored before it is added, so each getter returns the exact instance registered
    // as a member.
    addMember( firstChain );
    firstChain.markOptional();
    secondChain = createSecondChain();
    addMember( secondChain );
    secondChain.markOptional();
    thirdChain = createThirdChain();
    addMember( thirdChain );
    thirdChain.markOwned();

    setFlag( "not_engine", Boolean.TRUE );
  }

  @Override
  public void finishDefinition()
  {
    super.finishDefinition();
  }

  protected NativeDevicePresetObject createPresetHandler()
  {
    return new NativeDevicePresetObject();
  }

  @Override
  protected CoreObject createInstance()
  {
    // Goes through createPresetHandler, so a subclass can change the instance type there.
    return createPresetHandler();
  }

  @Override
  public boolean isMandatory()
  {
    return false;
  }

  @Override
  public String getElementName()
  {
    return "preset";
  }

  public final FirstChainField getFirstChain()
  {
    return firstChain;
  }

  public final SecondChainField getSecondChain()
  {
    return secondChain;
  }

  public final ThirdChainField getThirdChain()
  {
    return thirdChain;
  }


  protected FirstChainField createFirstChain()
  {
    return new FirstChainField();
  }

  protected SecondChainField createSecondChain()
  {
    return new SecondChainField();
  }

  protected ThirdChainField createThirdChain()
  {
    return new ThirdChainField();
  }


  private FirstChainField firstChain;
  private SecondChainField secondChain;
  private ThirdChainField thirdChain;
}
