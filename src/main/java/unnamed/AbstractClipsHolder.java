/*
 * Abstract clips holder that answers each type-specific class and copy request with one registry
 * class and one kind of copy. Every classAs… override here returns getRegistry(), the class from
 * ServiceRegistry.clipsSectionClass(). Every copyAs… override, and clone, returns asClipSection(),
 * which has that class copy this object. Because asClipSection casts this to ClipsSection, these
 * copy methods work only on objects that are ClipsSection instances.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectValue;

public abstract class AbstractClipsHolder
  extends ClipsHolderBase
  implements ClipsHolder
{
  protected AbstractClipsHolder()
  {
  }


  /**
   * Empty hook; ClipsSection.initialize calls it right after initializeHolder.
   */
  protected final void markInitialized()
  {
  }

  public ClipsSection asClipSection()
  {
    // The copy is made by the registry class's copyObject, not by copying fields here; the cast
    // throws ClassCastException when this object is not a ClipsSection.
    return (ClipsSection) ServiceRegistry.clipsSectionClass().
      copyObject( (ObjectValue) (ClipsSection) this );
  }

  public ClipsSectionClass getRegistry()
  {
    return ServiceRegistry.clipsSectionClass();
  }

  @Override
  public void checkInvariants()
    throws InvariantFailedException
  {
    // Adds no checks of its own, so only the superclass invariants are enforced.
    super.checkInvariants();
  }


  @Override
  public ClipsHolderBaseClass classAsClipsHolderBase()
  {
    return getRegistry();
  }


  @Override
  public ClipsHolderBase copyAsClipsHolderBase()
  {
    return asClipSection();
  }


  @Override
  public BaseDocumentNode classAsBaseDocumentNode()
  {
    return getRegistry();
  }


  @Override
  public ObjectValue copyAsObjectValue()
  {
    return asClipSection();
  }


  @Override
  public PanelSectionClass classAsPanelSection()
  {
    return getRegistry();
  }


  @Override
  public PanelSection copyAsPanelSection()
  {
    return asClipSection();
  }


  @Override
  public PanelClass classAsPanel()
  {
    return getRegistry();
  }


  @Override
  public Panel copyAsPanel()
  {
    return asClipSection();
  }


  @Override
  public PanelContainerClass classAsPanelContainer()
  {
    return getRegistry();
  }


  @Override
  public PanelContainer copyAsPanelContainer()
  {
    return asClipSection();
  }


  @Override
  public UiObjectClass classAsUiObject()
  {
    return getRegistry();
  }


  @Override
  public UiObject copyAsUiObject()
  {
    return asClipSection();
  }


  @Override
  public CoreObjectClass classAsCoreObject()
  {
    return getRegistry();
  }


  @Override
  public LayoutNode copyAsLayoutNode()
  {
    return asClipSection();
  }


  @Override
  public BaseSendWidget classAsBaseSendWidget()
  {
    return getRegistry();
  }


  @Override
  public BaseNode copyAsBaseNode()
  {
    return asClipSection();
  }


  @Override
  public UiComponentClass classAsUiComponent()
  {
    return getRegistry();
  }


  @Override
  public UiComponent copyAsUiComponent()
  {
    return asClipSection();
  }


  @Override
  public LayoutNodeClass classAsLayoutNode()
  {
    return getRegistry();
  }


   @Override
   public CoreObject copyAsCoreObject()
   {
      return asClipSection();
   }

  @Override
  public Object clone()
  {
    // Returns the registry copy, so clone gives the same result as copyAsCoreObject.
    return asClipSection();
  }

}
