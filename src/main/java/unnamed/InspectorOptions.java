package unnamed;

/** How an inspector shows its object; handed to the inspector when it is initialized. */
public class InspectorOptions {
}
