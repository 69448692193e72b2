/*
 * Device filter that treats a candidate as the same kind as a selection when the filter accepts
 * the candidate and its device kind equals the kind of the selection's first device. All three
 * descriptor lookups cast their argument to Device and return its descriptor.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.DocumentObject;

public abstract class DeviceKindComparator extends BaseDeviceFilter {

  protected DeviceKindComparator() {
  }

  @Override
  public boolean isSameDeviceKind(Selection devices, DocumentObject deviceOrStack) {
    if (!accepts(deviceOrStack)) {
      return false;
    }
    Device d0 = (Device) devices.get(0);
    // Kinds are compared with ==, so the two kind values must be the same reference or the same
    // primitive value.
    return ((Device) deviceOrStack).getDeviceKind() == d0.getDeviceKind();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  public DeviceDescriptor getDeviceDescriptor(Device device) {
    return device.getDescriptor();
  }

  @Override
  public DeviceDescriptor getDescriptor(DeviceItem stack) {
    return getDeviceDescriptor((Device) stack);
  }

  @Override
  public DeviceDescriptor describe(DocumentObject deviceOrStack) {
    return getDeviceDescriptor((Device) deviceOrStack);
  }
}
