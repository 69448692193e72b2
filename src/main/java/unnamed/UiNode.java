/*
 * Declares one static bind that forwards to UiElement.bind, so both bind identically.
 */
package unnamed;

/**
 * A node of the widget tree; its static bind ties a widget property to a model value.
 */
public interface UiNode {

    static void bind(Widget.Property target, Object source) {
        UiElement.bind(target, source);
    }
}
