/*
 * Exposes the shared DeviceList that holds a device's selection.
 */
package unnamed;

/**
 * The capability of a device to be selected: the selection of devices it joins.
 */
public interface DeviceSelectable {

    DeviceList getSelection();
}
