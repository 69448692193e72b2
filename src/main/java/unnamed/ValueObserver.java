package unnamed;

public abstract class ValueObserver<T> {
}
