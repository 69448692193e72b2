/*
 * Base for track inspector panels. It fills a long list of interface accessors by routing each one
 * to one of three sources: the panel, found by resolving this object through the track inspector
 * definition; that definition itself, from ServiceRegistry; or the track, taken from the inherited
 * track handle. No result is cached, so each call repeats its lookup.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class InspectorTrackBase extends AbstractTrackInspector implements TrackInspectorComponent {


  protected InspectorTrackBase() {
  }

  // Hook run after initialization; nothing to do at this level.
  protected final void rebuildContent() {
  }

  public TrackInspectorPanel getPanel() {
    // Casts this to TrackInspectorPanel before resolving, so an instance of any other subclass
    // throws ClassCastException here and in every accessor that goes through getPanel.
    return (TrackInspectorPanel) ServiceRegistry.getTrackInspectorDefinition().resolve((CoreNode) (TrackInspectorPanel) this);
  }

  public TrackInspectorDefinition getTrackHost() {
    return ServiceRegistry.getTrackInspectorDefinition();
  }

  public TrackModel getTrack() {
    // Reads the handle from super rather than from the override below, because that override calls
    // back into getTrack and would recurse.
    return (TrackModel) super.getTrackHandle();
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
  }

  @Override
  public TrackHandle getTrackHandle() {
    return getTrack();
  }

  @Override
  public AbstractTrackInspectorDefinition getHost() {
    return getTrackHost();
  }

  @Override
  public AbstractTrackInspector getPanelView() {
    return getPanel();
  }

  @Override
  public BaseDocumentNode getHostNode() {
    return getTrackHost();
  }

  @Override
  public TrackContent getTrackContent() {
    return getTrack();
  }

  @Override
  public CoreNode getPanelTarget() {
    return getPanel();
  }

  @Override
  public HostContext getHostContext() {
    return getTrackHost();
  }

  @Override
  public InspectorSectionWidget getSectionWidget() {
    return getPanel();
  }

  @Override
  public BaseSendWidget getSendHost() {
    return getTrackHost();
  }

  @Override
  public BaseNode getNodePanel() {
    return getPanel();
  }

  @Override
  public NodeHost getNodeHost() {
    return getTrackHost();
  }

  @Override
  public PanelNode getPanelNode() {
    return getPanel();
  }

  @Override
  public HostValue getHostValue() {
    return getTrackHost();
  }

  @Override
  public UiElement getPanelRow() {
    return getPanel();
  }

  @Override
  public HostItem getHostItem() {
    return getTrackHost();
  }

  @Override
  public PanelItem getPanelItem() {
    return getPanel();
  }

  @Override
  public DocumentObject getPanelAsTarget() {
    return getPanel();
  }

  @Override
  public HostDelegate getHostDelegate() {
    return getTrackHost();
  }

  @Override
  public Object clone() {
    // Returns the resolved panel instead of a copy of this object.
    return getPanel();
  }
}
