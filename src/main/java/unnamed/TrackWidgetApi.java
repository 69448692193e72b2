/*
 * Exposes one track widget under each of its roles. The type getters return the widget type for a
 * role, the as-methods return the same widget seen as that role, and the model getters return the
 * track it shows. It adds no state of its own; callers pick the role their code needs.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.ModelElement;
import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.TypedObject;

/**
 * A track widget in the roles it is handed out in: each type getter gives its widget type, each
 * instance getter the widget, and the model getters the track it shows.
 */
public interface TrackWidgetApi extends ChannelScope {
    DocumentObject getModel();

    ModelElement getModelElement();

    TrackOrGroupWidgetType getTrackOrGroupWidgetType();

    TrackOrGroupWidget asTrackOrGroupWidget();

    BaseDocumentNode getBaseDocumentNode();

    TypedObject asTypedObject();

    ChannelWidget getChannelWidget();

    TrackWidgetBase asTrackWidgetBase();

    BaseSendWidget getBaseSendWidget();

    ComponentType getComponentType();

    Component asComponent();

    ElementType getElementType();

    Element asElement();

    Instance asInstance();
}
