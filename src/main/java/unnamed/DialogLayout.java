package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The layout of a dialog, as a style value. */
public interface DialogLayout extends StyleValue {
}
