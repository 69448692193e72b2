package unnamed;

/** The options of an inspector as the item it shows them for. */
public class InspectorItem extends InspectorOptions {
}
