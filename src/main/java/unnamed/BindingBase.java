package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A binding as a model object.
 */
public abstract class BindingBase extends ChangeContext {
}
