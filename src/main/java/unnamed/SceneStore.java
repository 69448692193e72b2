/*
 * A host context built with the name "scene_store" and no other state.
 */
package unnamed;

/**
 * The object type of the scenes of a document.
 */
public class SceneStore extends HostContext {

    public SceneStore() {
        super("scene_store", 0);
    }
}
