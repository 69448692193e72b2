package unnamed;

/**
 * A binding node under the name the files of this package give it.
 */
public interface BindingNode extends com.drarovan.ramona.core.BindingNode {
}
