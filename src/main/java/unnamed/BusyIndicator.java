package unnamed;

/** Shows that something is under way. */
public class BusyIndicator extends UiElement {

    public static BusyIndicator create() {
        return new BusyIndicator();
    }
}
