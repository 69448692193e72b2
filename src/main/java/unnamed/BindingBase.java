package unnamed;

/**
 * A binding as a model object: a binding node among the clips (AbstractBinding, which extends it,
 * was also written to extend Clips and implement BindingNode).
 */
public abstract class BindingBase extends Clips implements BindingNode {
}
