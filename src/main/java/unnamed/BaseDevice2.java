package unnamed;

public abstract class BaseDevice2 {

}
