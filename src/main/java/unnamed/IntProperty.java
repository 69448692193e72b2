package unnamed;

public abstract class IntProperty {

}
