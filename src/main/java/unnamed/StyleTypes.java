package unnamed;

/**
 * The types of the style nodes: the base style type and the binding type.
 */
public final class StyleTypes {
    private static final ObjectType BASE_STYLE = new HostContext("base_style", 0) {
    };
    private static final ObjectType BINDING = new HostContext("binding", 0) {
    };

    private StyleTypes() {
    }

    public static ObjectType baseStyleType() {
        return BASE_STYLE;
    }

    public static ObjectType bindingType() {
        return BINDING;
    }
}
