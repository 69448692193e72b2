package unnamed;

/** A paint style. */
public class PaintStyle extends com.drarovan.flt.widget.theme.PaintStyle {
}
