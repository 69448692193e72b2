/*
 * Implementers return objects from three sets: the inspected track, the panel, and the inspector's
 * type. The return types show which set a getter belongs to: getHost, getSendHost, getNodeHost,
 * getHostValue, getHostItem and getHostDelegate name types that TrackInspectorDefinition extends
 * or implements, so one definition object can answer all six.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DocumentObject;

/**
 * The track inspector in the roles it is handed out in: each model getter gives the inspected
 * track, each view getter the inspector panel, and each host getter the track inspector's type.
 */
public interface TrackInspectorComponent extends PanelNode {
    TrackHandle getTrackHandle();

    TrackContent getTrackContent();

    AbstractTrackInspectorDefinition getHost();

    AbstractTrackInspector getPanelView();

    BaseDocumentNode getHostNode();

    CoreNode getPanelTarget();

    HostContext getHostContext();

    InspectorSectionWidget getSectionWidget();

    BaseSendWidget getSendHost();

    BaseNode getNodePanel();

    NodeHost getNodeHost();

    PanelNode getPanelNode();

    HostValue getHostValue();

    UiElement getPanelRow();

    HostItem getHostItem();

    PanelItem getPanelItem();

    DocumentObject getPanelAsTarget();

    HostDelegate getHostDelegate();
}
