package unnamed;

/** Role of a widget type: the type that binds its views to the model. */
public interface BaseBindable {
}
