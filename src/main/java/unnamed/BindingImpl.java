package unnamed;

/**
 * A binding as a style holder takes it for its border.
 */
public class BindingImpl extends Binding {
}
