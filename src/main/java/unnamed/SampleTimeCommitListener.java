/*
 * A change listener, made with an inspector and a warp event, that passes each committed value to
 * setSampleTime as a double.
 */
package unnamed;

/** Sets the warp event's sample time to the value committed in the inspector's sample time field. */
class SampleTimeCommitListener implements ChangeListener<Object>
{
  SampleTimeCommitListener(
    WarpEventInspector inspector,
    WarpEvent project )
  {
    owner = inspector;
    this.project = project;
  }


  @Override
  public void eventOccurred( Object value )
  {
    // The value must be a Number: another type throws ClassCastException, and null throws
    // NullPointerException.
    project.setSampleTime( ( (Number) value ).doubleValue() );
  }


  final WarpEvent project;
  final WarpEventInspector owner;
}
