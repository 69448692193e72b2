package unnamed;

public abstract class BaseBooleanProperty {

}
