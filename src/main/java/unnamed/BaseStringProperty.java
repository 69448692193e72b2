package unnamed;

public abstract class BaseStringProperty {

}
