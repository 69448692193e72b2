package unnamed;

public interface VisualNode {
}
