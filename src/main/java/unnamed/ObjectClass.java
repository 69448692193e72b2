package unnamed;

public abstract class ObjectClass {

}
