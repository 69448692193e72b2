package unnamed;

/** A widget type in the role of the type of model nodes. */
public interface ModelNodeClass {
}
