package unnamed;

public interface DocumentObjectClass {

}
