/*
 * Node type for device layer properties. It takes its superclass from FloatCore, sets not_engine
 * after the base preparation, and builds each target as a new DeviceLayerPropertiesData through
 * createProperties, which a subclass may override.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public class DeviceLayerProperties extends BaseDeviceProperties {

  public DeviceLayerProperties() {
    super("device_layer_properties", 1444);
  }

  @Override
  public void setupDefaults() {
    setSuperClass(FloatCore.getDeviceLayerPropertiesBaseClass());
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void onRelease() {
    super.onRelease();
  }

  protected DeviceLayerPropertiesData createProperties() {
    return new DeviceLayerPropertiesData();
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public String getPath() {
    return "properties";
  }

  @Override
  protected DocumentObject createTarget() {
    return createProperties();
  }
}
