/*
 * Reference property descriptor for an owner's effective cue marker timeline, held with weak
 * reference strength and targeting the cue marker timeline class. Each accessor casts the passed
 * object to CueMarkerTimelineOwner. Writes take one of three routes: a direct field store, the
 * owner's setter, or its update method. defineFlags marks the property dont_send_to_slave.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectValueModel;

public class EffectiveCueMarkerTimeline extends ReferenceProperty
{
  public EffectiveCueMarkerTimeline()
  {
    super(
        "effective_cue_marker_timeline",
        2442,
        ReferenceStrength.WEAK,
        "effective_cue_marker_timeline",
        true,
        true );
  }


  @Override
  public PropertyDefault ownerClass()
  {
    return CoreClasses.cueMarkerTimelineOwnerClass();
  }


  public void setEffectiveTimeline( CoreObject dest, CueMarkerTimeline value )
  {
    // Stores straight into the field, skipping the owner's setter and update method.
    assert( dest != null );
    ((CueMarkerTimelineOwner) dest).effectiveCueMarkerTimeline = value;
  }


  public CueMarkerTimeline getEffectiveTimeline( CoreObject source )
  {
    assert( source != null );
    return ((CueMarkerTimelineOwner) source).getEffectiveCueMarkerTimeline();
  }


  /**
   * Passes the value to the setter cast to ConcreteCueMarkerTimeline, so any other
   * CueMarkerTimeline implementation throws ClassCastException; null passes the cast.
   */
  public void assignTimeline( CoreObject dest, CueMarkerTimeline value )
  {
    assert( dest != null );
    ((CueMarkerTimelineOwner) dest).setEffectiveCueMarkerTimeline( (ConcreteCueMarkerTimeline) value );
  }


  /**
   * Hands desId to the owner's update method rather than to its setter.
   */
  public void applyTimeline( CoreObject source, CueMarkerTimeline desId )
  {
    assert( source != null );
    ((CueMarkerTimelineOwner) source).updateEffectiveCueMarkerTimeline( desId );
  }


  @Override
  public void addListener( CoreObject destroyedObject, ChangeListener notifyReceiver )
  {
    assert( destroyedObject != null );
    ((CueMarkerTimelineOwner) destroyedObject).addEffectiveCueMarkerTimelineListener( notifyReceiver );
  }


  @Override
  public void removeListener( CoreObject destroyedObject, ChangeListener notifyReceiver )
  {
    assert( destroyedObject != null );
    ((CueMarkerTimelineOwner) destroyedObject).removeEffectiveCueMarkerTimelineListener( notifyReceiver );
  }


  public ObjectValueModel getTimelineModel( CoreObject source )
  {
    assert( source != null );
    // Returns the owner's value model, not the current timeline.
    return ((CueMarkerTimelineOwner) source).getEffectiveCueMarkerTimelineModel();
  }


  @Override
  public PropertyDefault targetClass()
  {
    return CoreClasses.cueMarkerTimelineClass();
  }


  protected void defineFlags()
  {
    setFlag( "dont_send_to_slave", Boolean.TRUE );
  }
}
