package unnamed;

public interface ObservableValue {

}
