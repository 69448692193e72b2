package unnamed;

public abstract class DeviceBinding {

}
