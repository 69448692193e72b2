/*
 * Resyncs the view's centre flag on any event, but only while the view has a layout parent; the
 * event itself is ignored.
 */
package unnamed;

/** Keeps a device view centred or not as its placement's alignment and offsets change. */
public class DeviceViewInputHandler implements EventCallback {
    private final DeviceView view;

    public DeviceViewInputHandler(DeviceView view) {
        this.view = view;
    }

    @Override
    public void eventOccurred(Object event) {
        if (view.getLayoutParent() != null) {
            view.syncCenterFlag();
        }
    }
}
