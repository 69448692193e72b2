package unnamed;

/** A title style: the font of titles. */
public class TitleStyle extends com.drarovan.flt.widget.theme.TitleStyle {
}
