/*
 * One shared default set, created when the class is initialised. It holds three ShadowConfig sizes
 * whose offset and blur double at each step: 1 and 2, then 2 and 4, then 4 and 8.
 */
package unnamed;

/** The shadow styles of the theme, from small to large. */
public class Shadows {
    private static final Shadows DEFAULT = new Shadows();

    private final ShadowStyle small = new ShadowConfig(1, 2);
    private final ShadowStyle medium = new ShadowConfig(2, 4);
    private final ShadowStyle large = new ShadowConfig(4, 8);

    public static Shadows getDefault() {
        return DEFAULT;
    }

    public ShadowStyle getSmall() {
        return small;
    }

    public ShadowStyle getMedium() {
        return medium;
    }

    public ShadowStyle getLarge() {
        return large;
    }
}
