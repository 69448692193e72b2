package unnamed;

/** The looks of an icon button, as a theme's icon button styles hold them. */
public class IconButtonStyle {
}
