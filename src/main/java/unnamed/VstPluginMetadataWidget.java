/*
 * Plugin metadata widget that reports isVst as true and binds to ServiceRegistry.vstWidgets(). Its
 * public factories (createPluginView, createMetadataPanel, createNodeView and createHandleView) go
 * through createInfoPanel and return a fully set-up panel from PluginInfoPanel.create. Its
 * protected factories (createView, createBasePanel, createNode and createHandle) go through
 * createPanel and return a bare panel from the protected constructor, without initialize or
 * afterCreate.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class VstPluginMetadataWidget extends PluginMetadataWidget {
  public VstPluginMetadataWidget() {
    super("vst_plugin_metadata_widget", 0);
  }

  @Override
  public void bindModel() {
    attach(ServiceRegistry.vstWidgets());
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void onDispose() {
    super.onDispose();
  }

  protected PluginInfoPanel createPanel() {
    return new PluginInfoPanel();
  }

  @Override
  public boolean isVst() {
    return true;
  }

  public PluginInfoPanel createInfoPanel() {
    // Runs initialize and afterCreate and asserts validity before returning.
    return PluginInfoPanel.create();
  }

  @Override
  public String getName() {
    return "library/metadata_widgets";
  }

  @Override
  public PluginMetadataView createPluginView() {
    return this.createInfoPanel();
  }

  @Override
  protected PluginMetadataView createView() {
    return this.createPanel();
  }

  @Override
  public MetadataInfoPanel createMetadataPanel() {
    return this.createInfoPanel();
  }

  @Override
  protected MetadataInfoPanel createBasePanel() {
    return this.createPanel();
  }

  @Override
  public BaseNode createNodeView() {
    return this.createInfoPanel();
  }

  @Override
  protected BaseNode createNode() {
    return this.createPanel();
  }

  @Override
  public ModelObject createHandleView() {
    return this.createInfoPanel();
  }

  @Override
  protected ModelObject createHandle() {
    return this.createPanel();
  }
}
