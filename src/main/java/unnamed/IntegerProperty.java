package unnamed;

public abstract class IntegerProperty {

}
