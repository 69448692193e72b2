/*
 * A module state that can be copied as a change context or as a style value.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/** A module state that is copied through its style group. */
public interface ModuleModel {
    ChangeContext copyAsChangeContext();

    StyleValue copyAsStyleValue();
}
