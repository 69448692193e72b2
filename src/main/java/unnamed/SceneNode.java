package unnamed;

/**
 * A node of a scene: a composite widget that is also a model object.
 */
public interface SceneNode extends CompositeWidget {
}
