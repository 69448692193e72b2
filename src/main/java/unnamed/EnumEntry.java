package unnamed;

import com.drarovan.ramona.core.EnumItem;

/**
 * An option as an enum provider lists it.
 */
public interface EnumEntry extends EnumItem {
}
