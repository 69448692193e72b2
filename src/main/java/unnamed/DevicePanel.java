package unnamed;

/** The device panel of a panel layout. */
public class DevicePanel extends Panel {
}
