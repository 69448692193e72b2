package unnamed;

public class SceneStore {
}
