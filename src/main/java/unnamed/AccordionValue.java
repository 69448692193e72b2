package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value a widget state holds for its accordion style. */
public interface AccordionValue extends StyleValue {
}
