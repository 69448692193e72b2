package unnamed;

public abstract class BooleanAttribute {

}
