package unnamed;

public abstract class ElementBase {

}
