/*
 * Exposes an implementer's preferences context and its control, each through one getter.
 */
package unnamed;

import com.drarovan.flt.prefs.ContextBase;
import com.drarovan.flt.prefs.ControlBase;

/** A set of preference parameters, with the preferences part that holds its keys and its registered control. */
public interface ParamOwner {
    ContextBase getContextBase();

    ControlBase asControl();
}
