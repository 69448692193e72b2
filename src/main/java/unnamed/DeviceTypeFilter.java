/*
 * Accepts only ReceiverWidget instances whose receiver is the exact object given at construction;
 * the check is by identity, so an equal but distinct receiver is rejected.
 */
package unnamed;

class DeviceTypeFilter extends ObjectFilter {
  final CollectionReceiver deviceType;
  final MixerView view;

  DeviceTypeFilter(MixerView view, CollectionReceiver devicetype) {
    this.view = view;
    this.deviceType = devicetype;
  }

  public boolean matchesDevice(Widget panel) {
    if (!(panel instanceof ReceiverWidget)) {
      return false;
    }
    return ((ReceiverWidget)panel).getReceiver() == deviceType;
  }

  @Override
  public boolean accept(Object object) {
    return this.matchesDevice((Widget)object);
  }
}
