/*
 * Gives widgets with no named effect a fade to half opacity, made only through create.
 */
package unnamed;

/** The effect a widget takes when no other is named: a fade to half opacity. */
public class DefaultEffect extends FadeEffect {
    private DefaultEffect() {
        super(0.5);
    }

    public static DefaultEffect create() {
        return new DefaultEffect();
    }
}
