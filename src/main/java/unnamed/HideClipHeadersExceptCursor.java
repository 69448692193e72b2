/*
 * Boolean property descriptor for the hide-clip-headers-except-cursor flag of ClipHeaderSettings;
 * each accessor casts the passed object to that type and calls its matching member. Its owner
 * class comes from ServiceRegistry rather than CoreClasses.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueModel;
import com.drarovan.ramona.core.CoreObject;

public class HideClipHeadersExceptCursor extends BaseBooleanProperty
{

  public HideClipHeadersExceptCursor()
  {
      super( "hide_clip_headers_except_cursor", 0, false, false );
  }


  @Override
  public void setFieldValue( CoreObject owner, boolean value )
  {
      // Direct field store, unlike setValue and updateValue, which go through the owner's setter
      // and update method.
      assert( owner != null );
      ((ClipHeaderSettings) owner).hideClipHeadersExceptCursor = value;
  }
  
  @Override
  public boolean getValue( CoreObject owner )
{
      assert( owner != null );
      return ((ClipHeaderSettings) owner).isHideClipHeadersExceptCursor();
}

  @Override
  public void setValue( CoreObject owner, boolean value )
  {
    assert( owner != null );
    ((ClipHeaderSettings) owner).setHideClipHeadersExceptCursor( value );
  }


  @Override
  public void updateValue( CoreObject owner, boolean value )
  {
    assert( owner != null );
    ((ClipHeaderSettings) owner).updateHideClipHeadersExceptCursor( value );
  }


  public BooleanValueModel getHideHeadersState( CoreObject owner )
  {
    assert( owner != null );
    // Returns the owner's value model instead of the current value.
    return ((ClipHeaderSettings) owner).hideClipHeadersExceptCursorModel();
  }

  protected void setupDefaults() {}

  @Override
  public PropertyDefault ownerClass()
  {
    return ServiceRegistry.hideClipHeadersOwnerClass();
  }


  /**
   * Registers the receiver on the owner; an object that is not ClipHeaderSettings throws
   * ClassCastException.
   */
  @Override
  public void addListener( CoreObject dialog, ChangeListener value )
  {
    assert( dialog != null );
    ((ClipHeaderSettings) dialog).addHideClipHeadersExceptCursorListener( value );
  }


  @Override
  public void removeListener( CoreObject device, ChangeListener devicePreset )
  {
    assert( device != null );
    ((ClipHeaderSettings) device).removeHideClipHeadersExceptCursorListener( devicePreset );
  }
}
