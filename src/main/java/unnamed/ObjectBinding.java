package unnamed;

public abstract class ObjectBinding {

}
