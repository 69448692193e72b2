package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The grid, scroll and zoom settings of a value timeline. */
public class ValueGridSettings extends ChangeContext {
}
