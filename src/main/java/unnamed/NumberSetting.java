package unnamed;

public abstract class NumberSetting {

}
