/*
 * Builds interactive widgets through the inherited createInstance and casts the result, which
 * throws when it is another kind of widget.
 */
package unnamed;

/** Descriptor of interactive widgets. */
public class InteractiveWidgetType extends FrameWidgetType {
    public InteractiveWidgetType(String name, int id) {
        super(name, id);
    }

    protected InteractiveWidget createInteractiveWidget() {
        return (InteractiveWidget) createInstance();
    }
}
