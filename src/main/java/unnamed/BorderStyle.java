package unnamed;

/** A border style of a widget. */
public class BorderStyle extends com.drarovan.flt.widget.theme.BorderStyle {
    public BorderStyle(long color) {
        super(color);
    }
}
