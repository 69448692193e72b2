/*
 * Gives factories for a popup menu, either empty or wrapping one content widget inside an equal
 * margin on each side.
 */
package unnamed;

/** A popup that shows a content widget with padding. */
public class PopupMenu extends Menu implements InputWidget {

    public static PopupMenu create() {
        return new PopupMenu();
    }

    public static PopupMenu create(Widget content, int padding) {
        PopupMenu popup = new PopupMenu();
        // The margin is set before the content is added, and padding is the margin for every side.
        popup.setMargin(padding);
        popup.add(content);
        return popup;
    }


}
