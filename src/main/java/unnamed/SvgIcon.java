/*
 * Builds an icon widget whose icon is created from the given resource path.
 */
package unnamed;

/** An icon widget that shows an SVG image of the program's resources. */
public class SvgIcon extends IconWidget {

    public static SvgIcon load(String path) {
        SvgIcon icon = new SvgIcon();
        icon.setIcon(Icon.create(path));
        return icon;
    }
}
