package unnamed;

import com.drarovan.flt.widget.theme.Style;

/**
 * A style as the binding targets hold it: the one implementation the style binding accepts.
 */
public class StyleImpl implements Style {
}
