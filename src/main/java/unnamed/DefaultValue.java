package unnamed;

public interface DefaultValue {

}
