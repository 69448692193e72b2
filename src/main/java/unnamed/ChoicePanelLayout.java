/*
 * Defines a hidden type, parented to the panel layout type, with two parts: a layout and a panel.
 * Each part is built by an overridable factory, registered with addField and then set up.
 * Instances are LayoutView objects supplied by createView.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class ChoicePanelLayout extends DeviceBase {

    ChoicePanelLayout() {
        super("choice_panel_layout", 0);
    }

    @Override
    public void defineParentType() {
        setParentType(Context2.panelLayoutType());
    }

    @Override
    public void defineFields() {
        super.defineFields();
        // The layout is registered and set up before the panel. Each field is assigned before
        // addField, so the getters return the registered object.
        layout = createLayout();
        addField(layout);
        layout.setupLayout();
        panel = createPanel();
        addField(panel);
        panel.configure();
    }

    @Override
    public void completeDefinition() {
        super.completeDefinition();
    }

    protected LayoutView createView() {
        return new LayoutView();
    }

    @Override
    public boolean isExposed() {
        return false;
    }

    public final Layout getLayout() {
        return layout;
    }

    public final Panel getPanel() {
        return panel;
    }

    protected Layout createLayout() {
        return new Layout();
    }

    protected Panel createPanel() {
        return new Panel();
    }

    @Override
    protected ChangeContext createInstance() {
        return createView();
    }

    private Layout layout;
    private Panel panel;
}
