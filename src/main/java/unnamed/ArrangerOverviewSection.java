/*
 * Abstract base for the arranger overview section that routes its typed accessors to two sources.
 * Type accessors return the descriptor from WidgetCore.arrangerOverviewWidget(). View accessors
 * and clone() return getArrangerOverview(), a copy made by that descriptor's cloneObject. Because
 * getArrangerOverview casts this to ArrangerOverviewMatrixSection, only that subclass can use the
 * view accessors without a ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ArrangerOverviewSection extends SectionWidget implements OverviewSectionView {
    protected ArrangerOverviewSection() {
    }

    /**
     * ArrangerOverviewMatrixSection.initMatrix calls this empty step right after initSection; it
     * is final, so subclasses cannot hook in here.
     */
    protected final void afterSectionInit() {
    }

    public ArrangerOverviewMatrixSection getArrangerOverview() {
        return (ArrangerOverviewMatrixSection)(WidgetCore.arrangerOverviewWidget().cloneObject((CoreObject)((ArrangerOverviewMatrixSection)this)));
    }

    public ArrangerOverviewMatrixSectionWidget getArrangerOverviewContext() {
        return WidgetCore.arrangerOverviewWidget();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // This adds no checks of its own, so only the inherited invariants apply.
        super.checkInvariants();
    }

    // Typed accessors for each supertype.
    @Override
    public SectionWidgetType getSectionWidgetType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public SectionWidget getSectionWidgetView() {
        return this.getArrangerOverview();
    }

    @Override
    public CoreObjectType getCoreObjectType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public CoreObject getCoreObjectView() {
        return this.getArrangerOverview();
    }

    @Override
    public ContainerWidgetType getContainerWidgetType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public ContainerWidget getContainerWidgetView() {
        return this.getArrangerOverview();
    }

    @Override
    public LayoutWidgetType getLayoutWidgetType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public LayoutWidget getLayoutWidgetView() {
        return this.getArrangerOverview();
    }

    @Override
    public UiComponentType getUiComponentType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public UiComponent getUiComponentView() {
        return this.getArrangerOverview();
    }

    @Override
    public UiNodeType getUiNodeType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public UiNode getUiNodeView() {
        return this.getArrangerOverview();
    }

    @Override
    public CoreNode getCoreNodeView() {
        return this.getArrangerOverview();
    }

    @Override
    public CoreNodeType getCoreNodeType() {
        return this.getArrangerOverviewContext();
    }

    @Override
    public Object clone() {
        // clone() returns the descriptor-made view instead of calling Object.clone.
        return this.getArrangerOverview();
    }
}
