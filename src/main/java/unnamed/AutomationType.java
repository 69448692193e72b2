/*
 * A typesafe-enum style class with three public lane kinds, plus a private instance named
 * automation that getInstance returns. values builds a new array on each call, in the order
 * absolute, additive, multiplicative; the automation instance is not in it. AutomationTypeSelector
 * relies on that order for its buttons.
 */
package unnamed;

/**
 * The structure type of automation, and the kinds of automation lane: absolute, additive and multiplicative.
 */
public class AutomationType {
    private static final AutomationType INSTANCE = new AutomationType("automation");
    public static final AutomationType ABSOLUTE = new AutomationType("absolute");
    public static final AutomationType ADDITIVE = new AutomationType("additive");
    public static final AutomationType MULTIPLICATIVE = new AutomationType("multiplicative");

    private final String name;

    protected AutomationType(String name) {
        this.name = name;
    }

    public static AutomationType getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return name;
    }

    public static AutomationType[] values() {
        return new AutomationType[] {ABSOLUTE, ADDITIVE, MULTIPLICATIVE};
    }
}
