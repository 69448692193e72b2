/*
 * Exposes the automation detail panel, and its type, in each role: detail panel, frame and
 * container.
 */
package unnamed;

/** The automation detail panel in each of its roles, and its type in each of its roles. */
public interface DetailAutomationControlApi extends ModelWidgetApi {
    DetailPanelWidgetType getDetailPanelWidgetType();

    DetailPanelWidget asDetailPanelWidget();

    FrameType getFrameType();

    Frame asFrame();

    ContainerType getContainerType();

    Container asContainer();
}
