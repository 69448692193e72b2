package unnamed;

public interface ListValue {

}
