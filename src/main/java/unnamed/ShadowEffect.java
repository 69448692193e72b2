/*
 * Stores the owner and source widgets given at creation, and the opacity and paint given by
 * setShadow. Until setShadow is called, the opacity is 0 and the paint is null.
 */
package unnamed;

/** The shadow that a widget casts on its owner: how dark it is and its paint. */
public class ShadowEffect extends Widget {
    private final Widget owner;
    private final Widget source;
    private float opacity;
    private Paint color;

    protected ShadowEffect(Widget owner, Widget source) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * create only calls the protected constructor, so callers outside the package that are not
     * subclasses can make one.
     */
    public static ShadowEffect create(Widget owner, Widget source) {
        return new ShadowEffect(owner, source);
    }

    public void setShadow(float opacity, Paint color) {
        this.opacity = opacity;
        this.color = color;
    }
}
