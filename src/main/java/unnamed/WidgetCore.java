package unnamed;

/**
 * The widget types of the core views, kept in the program's type registry: each is made and
 * defined on first use.
 */
public final class WidgetCore {
    private WidgetCore() {
    }

    public static ObjectType sectionWidgetType() {
        return ServiceRegistry.type("section_widget", () -> new ServiceRegistry.Type("section_widget"));
    }

    public static ArrangerOverviewMatrixSectionWidget arrangerOverviewWidget() {
        return ServiceRegistry.type("arranger_overview_matrix_section_widget", () -> {
            ArrangerOverviewMatrixSectionWidget type = new ArrangerOverviewMatrixSectionWidget();
            type.define();
            return type;
        });
    }
}
