package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/** The settings of a link button's style. */
public class LinkButtonSettings extends StyleSettings implements ObjectValue {
}
