package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A model object that owns the targets of its strong links.
 */
public abstract class BaseEntity extends ChangeContext {
}
