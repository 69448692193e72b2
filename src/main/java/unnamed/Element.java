package unnamed;

public abstract class Element {

}
