/*
 * Implementations expose the style host and the core widget object behind the holder.
 */
package unnamed;

import com.drarovan.flt.widget.theme.StyleHostBase;

/**
 * A style state that holds references to parameters and values; its style host keeps the members
 * they are recorded under.
 */
public interface ReferenceHolder {
    StyleHostBase getStyleHost();

    /** The core object that stands for this holder. */
    com.drarovan.flt.widget.theme.WidgetBase getHostObject();
}
