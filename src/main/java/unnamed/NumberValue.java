package unnamed;

public interface NumberValue {

}
