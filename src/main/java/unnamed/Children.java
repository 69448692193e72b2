package unnamed;

public interface Children<T> {

}
