/*
 * Holds the style types as static singletons: two fixed anonymous host contexts, both with id 0,
 * and a checkbox style type made lazily.
 */
package unnamed;

/**
 * The types of the style nodes: the base style type and the binding type.
 */
public final class StyleTypes {
    private static final ObjectType BASE_STYLE = new HostContext("base_style", 0) {
    };
    private static final ObjectType BINDING = new HostContext("binding", 0) {
    };

    private static CheckboxStyleType checkbox;

    private StyleTypes() {
    }

    /** The checkbox style type, made with its attributes on first use. */
    public static CheckboxStyleType checkboxStyleType() {
        // The first call builds the type and runs createChildren before returning it; later calls
        // return that same instance without rebuilding it.
        if (checkbox == null) {
            checkbox = new CheckboxStyleType();
            checkbox.createChildren();
        }
        return checkbox;
    }

    public static ObjectType baseStyleType() {
        return BASE_STYLE;
    }

    public static ObjectType bindingType() {
        return BINDING;
    }
}
