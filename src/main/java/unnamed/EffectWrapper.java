/*
 * Wraps one widget and dims it by a fade effect's factor while the enabled property is on, then
 * restores full opacity when it is switched off.
 */
package unnamed;

/** Holds a widget and applies an effect to it while the effect is enabled. */
public class EffectWrapper extends Widget {
    private final Widget content;
    private final FadeEffect effect;
    /**
     * Starts off. The callback runs apply, which reads the flag again rather than using the value
     * passed in.
     */
    private final Property<Boolean> effectEnabled = new Property<>(false, on -> apply());

    private EffectWrapper(Widget content, FadeEffect effect) {
        this.content = content;
        this.effect = effect;
        add(content);
    }

    public static EffectWrapper wrap(Widget content, FadeEffect effect) {
        return new EffectWrapper(content, effect);
    }

    public Property<Boolean> getEffectEnabled() {
        return effectEnabled;
    }

    public Widget getContent() {
        return content;
    }

    private void apply() {
        // The factor is read only inside apply, so a factor changed while enabled shows up at the
        // next apply.
        content.setOpacity(effectEnabled.get() ? (float) effect.getFactor() : 1f);
    }
}
