package unnamed;

public abstract class CoreNode {

}
