/*
 * Turns a boolean option into a text label from the localized on and off keys, through one shared
 * instance.
 */
package unnamed;

/** Labels the options of a boolean: "On" for true, "Off" for false. */
public class BooleanOptionFormatter implements Labeler {
    private static final BooleanOptionFormatter INSTANCE = new BooleanOptionFormatter();

    public static BooleanOptionFormatter instance() {
        return INSTANCE;
    }

    @Override
    public Label toLabel(Object option) {
        // A null option fails when it is unboxed.
        return new TextLabel(Localization.text((Boolean) option ? "common.on" : "common.off"));
    }
}
