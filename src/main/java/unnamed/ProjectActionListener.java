/*
 * Change listener that calls onSampleTimeEdited on its warp event for each event;
 * WarpEventInspector sets it on the sample time field.
 */
package unnamed;

class ProjectActionListener implements ChangeListener
{
  ProjectActionListener(
    WarpEventInspector inspector,
    WarpEvent project )
  {
    owner = inspector;
    this.project = project;
  }


  @Override
  public void eventOccurred( Object event )
  {
    project.onSampleTimeEdited();
  }


  final WarpEvent project;
  final WarpEventInspector owner;
}
