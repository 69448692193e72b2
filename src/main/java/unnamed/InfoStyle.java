/*
 * Holds three widget arrays by reference, without copying, so later changes to a passed array show
 * through the getters.
 */
package unnamed;

/** The actions an info box offers beside its title, beside its message and below both. */
public class InfoStyle {
    private final Widget[] titleActions;
    private final Widget[] messageActions;
    private final Widget[] actions;

    /**
     * Any of the arrays may be null, since nothing here checks them.
     */
    public InfoStyle(Widget[] titleActions, Widget[] messageActions, Widget[] actions) {
        this.titleActions = titleActions;
        this.messageActions = messageActions;
        this.actions = actions;
    }

    public Widget[] getTitleActions() {
        return titleActions;
    }

    public Widget[] getMessageActions() {
        return messageActions;
    }

    public Widget[] getActions() {
        return actions;
    }
}
