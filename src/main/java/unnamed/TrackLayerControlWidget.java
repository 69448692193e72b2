/*
 * Widget type whose superclass comes from ServiceRegistry. The public constructor fixes the
 * widget's name, while the protected one lets a subclass pass its own name and number.
 */
package unnamed;

public class TrackLayerControlWidget extends BaseWidget {

  public TrackLayerControlWidget() {
    super("track_or_track_group_layer_control_widget", 0);
  }

  protected TrackLayerControlWidget(String str, int i) {
    super(str, i);
  }

  @Override
  public void setupDefaults() {
    setSuperClass(ServiceRegistry.getLayerControlWidgetClass());
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
  }

  @Override
  public void onRelease() {
    super.onRelease();
  }

  @Override
  public String getPath() {
    return "core/detail_editor";
  }
}
