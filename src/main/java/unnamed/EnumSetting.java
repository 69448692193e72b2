package unnamed;

public abstract class EnumSetting {

}
