package unnamed;

public abstract class ControlBase {

}
