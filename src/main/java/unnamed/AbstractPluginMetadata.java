/*
 * Base for plugin metadata views that maps every node-role accessor onto one of two objects: the
 * shared plugin widget from ServiceRegistry.pluginWidgets(), or the object that widget's lookup
 * returns for this view. Subclasses build their own content and call afterInit at the end of their
 * setup.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SemanticNode;

public abstract class AbstractPluginMetadata extends PluginMetadataView implements MetadataProvider {
  protected AbstractPluginMetadata() {}

  /**
   * Final and empty, so this step of the setup sequence cannot be overridden.
   */
  protected final void afterInit() {}

  public PluginInfoPanel asInfoPanel() {
    // The double cast needs this to be a PluginInfoPanel at run time, or it throws before the
    // lookup is reached.
    return (PluginInfoPanel)ServiceRegistry.pluginWidgets().lookup((SemanticNode)(PluginInfoPanel)this);
  }

  public VstPluginMetadataWidget getFactory() {
    return ServiceRegistry.pluginWidgets();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Adds no checks beyond the superclass ones.
    super.checkInvariants();
  }

  @Override
  public PluginMetadataWidget getPluginModel() {
    return this.getFactory();
  }

  @Override
  public PluginMetadataView asPluginView() {
    return this.asInfoPanel();
  }

  @Override
  public BaseDocumentNode asDocumentNode() {
    return this.getFactory();
  }

  @Override
  public SemanticNode asSemanticNode() {
    return this.asInfoPanel();
  }

  @Override
  public BaseSendWidget asWidget() {
    return this.getFactory();
  }

  @Override
  public MetadataInfoPanel asMetadataPanel() {
    return this.asInfoPanel();
  }

  @Override
  public BaseSendWidget getSendWidget() {
    return this.getFactory();
  }

  @Override
  public BaseNode asBaseNode() {
    return this.asInfoPanel();
  }

  @Override
  public BaseNodeDescriptor asNodeDescriptor() {
    return this.getFactory();
  }

  @Override
  public DescriptorNode asDescriptorNode() {
    return this.asInfoPanel();
  }

  @Override
  public QueryView asQueryView() {
    return this.getFactory();
  }

  @Override
  public Element asElement() {
    return this.asInfoPanel();
  }

  @Override
  public Item asItem() {
    return this.getFactory();
  }

  @Override
  public MetadataInfoPanel asItemList() {
    return this.asInfoPanel();
  }

  @Override
  public ModelObject getLimitsView() {
    return this.asInfoPanel();
  }

  @Override
  public BaseBindable asBindable() {
    return this.getFactory();
  }

  @Override
  public Object clone() {
    return this.asInfoPanel();
  }
}
