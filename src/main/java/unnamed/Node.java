package unnamed;

public interface Node {

}
