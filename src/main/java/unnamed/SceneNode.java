package unnamed;

public interface SceneNode {
}
