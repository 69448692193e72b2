/*
 * Describes device chain widgets. createPanel and createContentWidget reach createInstance through
 * the typed allocators, which cast each new instance to InsetPanel or ContentPanel. Every instance
 * this type makes must therefore be both an InsetPanel and a ContentPanel.
 */
package unnamed;

/** The type of device chain widgets: a new one serves as the type's panel and as its content alike. */
public class DeviceChainWidgetClass extends WidgetClass implements InsetPanelType, ContentPanelClass {

    public DeviceChainWidgetClass(String name, int id) {
        super(name, id);
    }

    protected InsetPanel createInsetPanel() {
        return (InsetPanel) createInstance();
    }

    protected ContentPanel createContentPanel() {
        return (ContentPanel) createInstance();
    }

    @Override
    protected Object createPanel() {
        return createInsetPanel();
    }

    @Override
    protected Object createContentWidget() {
        return createContentPanel();
    }
}
