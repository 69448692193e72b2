/*
 * Keeps a menu's state: the routing it acts on, a selection property that either follows a bound
 * attribute or holds a set value, and content made by a builder that subclasses supply through
 * createBuilder. reset clears the selection and marks the content stale, and refresh rebuilds it
 * and marks it valid, so callers check isValid before trusting getContent.
 */
package unnamed;

/**
 * The model behind a menu: the routing it works on, the selected item, which follows a value once
 * bound, the text shown while there is nothing to pick, and what picking an item does.
 */
public class MenuModel {
    private RoutingContext routingContext;
    private final Widget.Property<Object> selection = new Widget.Property<>(null, null);
    private String emptyText = "";
    /**
     * False from construction and after reset until refresh runs; it is true even when refresh
     * left no content.
     */
    private boolean valid;
    private MenuContent content;

    public RoutingContext getRoutingContext() {
        return routingContext;
    }

    public void setRoutingContext(RoutingContext routingContext) {
        this.routingContext = routingContext;
    }

    public Widget.Property<Object> getSelection() {
        return selection;
    }

    /** Makes the selection follow the value from now on (or takes it once, if it is no attribute). */
    @SuppressWarnings("unchecked")
    public void bindSelection(Widget.Property<Object> selection, Object value) {
        // Works on the property passed in, not on the model's own selection; an attribute binds
        // it, and any other value, null included, unbinds it and is set once.
        if (value instanceof Attribute) {
            selection.bind((Attribute<Object>) value);
        } else {
            selection.unbind();
            selection.set(value);
        }
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    /** Clears the selection; the content is built again on the next refresh. */
    public void reset() {
        // Unbinding first stops the cleared selection from following a previously bound attribute.
        selection.unbind();
        selection.set(null);
        valid = false;
    }

    /** Builds the content again, with the model's builder (a plain menu has none). */
    public void refresh() {
        MenuBuilder builder = createBuilder();
        // With no builder, as here, the content becomes null yet the model still counts as valid.
        content = builder != null ? builder.build() : null;
        valid = true;
    }

    MenuBuilder createBuilder() {
        return null;
    }

    public MenuContent getContent() {
        return content;
    }

    /** The document the routing belongs to, or null. */
    public com.drarovan.flt.document.core.iface.Document getDocument() {
        return routingContext == null ? null
                : (com.drarovan.flt.document.core.iface.Document) routingContext.getAdapter(
                        com.drarovan.flt.document.core.iface.Document.class);
    }

    public boolean isValid() {
        return valid;
    }

    /** The text shown for the item. */
    public ValueHolder getDisplayValue(Object item) {
        // A null item shows the empty text; any other item shows String.valueOf, so the item's
        // toString decides its label.
        return new ValueHolder(item == null ? emptyText : String.valueOf(item));
    }

    /** Picking an item selects it. */
    public void performAction(Object action) {
        selection.set(action);
    }

    /** Whether the item may be offered for the object; every item may here. */
    protected boolean isCompatible(Object item, Object object) {
        return true;
    }
}
