package unnamed;

public interface ContextNode {

}
