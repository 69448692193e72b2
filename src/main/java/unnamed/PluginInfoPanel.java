/*
 * Plugin metadata panel that, given a PluginInfo, lays out its description, inputs and outputs,
 * vendor, category and 32- or 64-bit architecture.
 */
package unnamed;

public class PluginInfoPanel extends AbstractPluginMetadata {
  /**
   * initialize must run before afterCreate, and the assertion then checks that the panel is valid.
   */
  public static PluginInfoPanel create() {
    PluginInfoPanel panel = new PluginInfoPanel();
    panel.initialize();
    panel.afterCreate();

    assert panel.isValid();

    return panel;
  }

  protected PluginInfoPanel() {}

  protected final void initialize() {
    super.initPluginView();
    this.afterInit();
  }

  @Override
  protected void showMetadata(FileMetadata metadata) {
    // Only PluginInfo metadata is handled; anything else fails the assertion or the cast.
    assert metadata instanceof PluginInfo;

    PluginInfo info = (PluginInfo)metadata;
    Panel panel = Panel.create();
    InfoRow categoryRow = new InfoRow(this, "Category:", info.getCategory());
    InfoRow vendorRow = new InfoRow(this, "Vendor:", info.getVendor());
    InfoRow archRow = new InfoRow(this, "Arch:", info.is64Bit() ? "64-bit" : "32-bit");
    InfoRow inputsRow = new InfoRow(this, "Inputs:", info.getInputs());
    InfoRow outputsRow = new InfoRow(this, "Outputs:", info.getOutputs());
    // Display order differs from construction order: inputs and outputs share one block, then come
    // a separator, vendor, category and architecture.
    panel.add(this.createTextRow(info.getDescription()));
    panel.add(this.createRows(new InfoRow[]{inputsRow, outputsRow}));
    panel.add(this.createSeparator());
    panel.add(this.createRow(vendorRow));
    panel.add(this.createRow(categoryRow));
    panel.add(this.createRow(archRow));
    this.setContent((PanelContent)panel);
  }
}
