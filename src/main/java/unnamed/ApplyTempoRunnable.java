/*
 * Action body that calls applyProjectTempo on the warp event given at construction;
 * WarpEventInspector registers it as its apply-tempo action.
 */
package unnamed;

class ApplyTempoRunnable implements Runnable
{
  ApplyTempoRunnable(
    WarpEventInspector inspector,
    WarpEvent project )
  {
    owner = inspector;
    this.project = project;
  }


  @Override
  public void run()
  {
    project.applyProjectTempo();
  }


  final WarpEvent project;
  final WarpEventInspector owner;
}
