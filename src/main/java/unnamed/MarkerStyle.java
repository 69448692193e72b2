package unnamed;

/** A marker style: its strength (opacity, 0 to 1), bound to a theme setting for an owner. */
public class MarkerStyle extends com.drarovan.flt.widget.theme.MarkerStyle {
}
