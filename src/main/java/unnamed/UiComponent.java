package unnamed;

/**
 * A widget that takes part in keyboard focus: tab moves on to its next focus.
 */
public abstract class UiComponent extends Component {
    private Widget nextFocus;

    public void setNextFocus(Widget next) {
        nextFocus = next;
    }

    public Widget getNextFocus() {
        return nextFocus;
    }
}
