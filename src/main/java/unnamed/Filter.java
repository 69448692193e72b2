package unnamed;

public abstract class Filter<T> {

}
