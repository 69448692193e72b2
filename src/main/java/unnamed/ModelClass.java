package unnamed;

public interface ModelClass {

}
