package unnamed;

import com.drarovan.flt.widget.theme.ThemeValuePair;

/** A pair of style references that several styles share. */
public class SharedValuePair extends ThemeValuePair {
}
