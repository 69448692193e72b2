/*
 * Type descriptor registered as "arranger_overview_matrix_section_widget" with id 0, under the
 * general section widget type. Its instances are ArrangerOverviewMatrixSection objects. Both
 * createContainerWidget and createInstance go through createSection, so overriding that one method
 * changes what either returns.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class ArrangerOverviewMatrixSectionWidget extends SectionWidgetType {
    public ArrangerOverviewMatrixSectionWidget() {
        super("arranger_overview_matrix_section_widget", 0);
    }

    @Override
    public void initSuperType() {
        this.setSuperType(WidgetCore.sectionWidgetType());
    }

    @Override
    public void initMembers() {
        super.initMembers();
    }

    @Override
    public void finishInit() {
        super.finishInit();
    }

    protected ArrangerOverviewMatrixSection createSection() {
        return new ArrangerOverviewMatrixSection();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getName() {
        return "core/arranger";
    }

    @Override
    protected ContainerWidget createContainerWidget() {
        return this.createSection();
    }

    @Override
    protected CoreNode createInstance() {
        return this.createSection();
    }
}
