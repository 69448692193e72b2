package unnamed;

public interface ObservableList<T> {

}
