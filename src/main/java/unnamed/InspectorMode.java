package unnamed;

/** How an object inspector shows its object: the inspector options under the name the object inspectors take them by. */
public class InspectorMode extends InspectorOptions {
}
