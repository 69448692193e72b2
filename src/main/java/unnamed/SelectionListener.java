package unnamed;

public interface SelectionListener<T> {
}
