/*
 * Panel that compares a document with license limits. It shows one row per counted subject (track
 * groups, main tracks, effect tracks, scenes, plugins, hardware instruments and hardware effects),
 * each labelled with the maximum for the license level and marked with a check or the overflow. A
 * binding to the application's activation flag switches between this limits view, which has an
 * Upgrade button, and an unlock prompt. Once the document is attached, a listener calls refreshAll
 * on each event it receives, and detaching removes that listener. create must run build before
 * afterCreate so the rows exist when the first refresh happens.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.LimitationState;

public class LimitationsPanel extends AbstractLimitationsView {
  private EventListener refreshListener = new LimitationsRefreshListener(this);
  private Label unlockMessage;
  private Label exceededMessage;
  /**
   * The seven rows are created along with the panel; build only places them, and the refresh
   * methods fill them in.
   */
  private final LimitRow trackGroupsRow = LimitRow.create();
  private final LimitRow mainTracksRow = LimitRow.create();
  private final LimitRow effectTracksRow = LimitRow.create();
  private final LimitRow scenesRow = LimitRow.create();
  private final LimitRow pluginsRow = LimitRow.create();
  private final LimitRow hwInstrumentsRow = LimitRow.create();
  private final LimitRow hwEffectsRow = LimitRow.create();
  /**
   * Maximums for the license level passed to build, used only in the row labels; refreshes read
   * limits and counts from the document.
   */
  private LimitsSpec limits;
  private final LimitationsController controller = new LimitationsController();

  /**
   * Order matters: build sets the document and creates every label and row, then afterCreate fires
   * onDocumentAttached, whose refreshAll writes into them.
   */
  public static LimitationsPanel create(LimitationState document, LicenseLevel licenseLevel) {
    LimitationsPanel panel = new LimitationsPanel();
    panel.build(document, licenseLevel);
    panel.afterCreate();

    assert panel.isValid();

    return panel;
  }

  protected LimitationsPanel() {}

  protected final void build(LimitationState document, LicenseLevel licenseLevel) {
    // Base setup runs first, then the document is stored; it must be non-null here because its
    // notification value is bound below.
    super.initBaseView();
    this.setDocument(document);
    this.limits = LimitsTable.limitsFor(licenseLevel);
    DocumentContext context = this.getDocumentContext();
    Theme theme = context.getTheme();
    this.unlockMessage = Label.create(Localizer.getFormatted("limitations.needs_unlock", new Object[]{"Acme Sequencer"}));
    Button unlockButton = Button.create("Unlock");
    unlockButton.setSizeFactor(1.0F);
    unlockButton.setStyle(Icons.PRIMARY);
    unlockButton.setVariant(Icons.FILLED);
    unlockButton.setAction(new UnlockAction(this));
    Panel unlockPanel = Panel.create();
    unlockPanel.setSpacing(10);
    unlockPanel.add(this.unlockMessage);
    unlockPanel.add(unlockButton);
    this.exceededMessage = Label.create(Localizer.get("limitations.exceeded_notification.message"));
    // Visibility follows the document's notification value, while refreshAll sets the text.
    this.bindProperty(this.exceededMessage.visibleProperty(), document.notificationVisibleValue());
    Panel limitsPanel = Panel.create();
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.track_groups"), this.limits.getMaxTrackGroups(), this.trackGroupsRow));
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.main_tracks"), this.limits.getMaxMainTracks(), this.mainTracksRow));
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.effect_tracks"), this.limits.getMaxEffectTracks(), this.effectTracksRow));
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.scenes"), this.limits.getMaxScenes(), this.scenesRow));
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.plugins"), this.limits.getMaxPlugins(), this.pluginsRow));
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.hardware_instruments"), this.limits.getMaxHardwareInstruments(), this.hwInstrumentsRow));
    limitsPanel.add(this.createLimitRow(Localizer.get("limitations.subject.hardware_effects"), this.limits.getMaxHardwareEffects(), this.hwEffectsRow));
    MatrixSection limitsMatrix = MatrixSection.create(limitsPanel, 5, 5, 3, 3);
    limitsMatrix.setBackground((Color)context.getPalette().getBackground());
    limitsMatrix.setBorder(theme.getStyles().getBorderColor());
    Button upgradeButton = Button.create("Upgrade");
    upgradeButton.setSizeFactor(1.0F);
    upgradeButton.setStyle(Icons.PRIMARY);
    upgradeButton.setVariant(Icons.FILLED);
    upgradeButton.setAction(new UpgradeAction(this));
    Panel limitsminifiedPanel = Panel.create();
    limitsminifiedPanel.setSpacing(10);
    limitsminifiedPanel.add(this.exceededMessage);
    limitsminifiedPanel.add(limitsMatrix);
    limitsminifiedPanel.add(upgradeButton);
    ControlFactory controlFactory = ControlFactory.create();
    controlFactory.setViewMapper(new ViewSelector(this, limitsminifiedPanel, unlockPanel));
    // limitsminifiedPanel is the view for an activated application and unlockPanel the view for a
    // non-activated one.
    this.bindProperty(controlFactory.valueProperty(), Application.instance().getLicensing().activatedValue());
    MatrixSection content = MatrixSection.createWithInset(controlFactory, 10);
    content.setBackground((Color)theme.getBackground());
    this.setContent((Content)content);
  }

  /** What shows the panel and hands on to activation when the user unlocks. */
  LimitationsController getController() {
    return this.controller;
  }

  @Override
  protected void onDocumentAttached(LimitationState document) {
    super.onDocumentAttached(document);
    document.addListener(this.refreshListener);
    // Refreshes once at attach so the rows match the document before any change event arrives.
    this.refreshAll();
  }

  @Override
  protected void onDocumentDetached(LimitationState document) {
    // Removes the same listener instance that attach added.
    document.removeListener(this.refreshListener);
    super.onDocumentDetached(document);
  }

  private Element createLimitRow(String label, int value, LimitRow row) {
    DocumentContext context = this.getDocumentContext();
    // For example, a label "Scenes" with a maximum of 8 gives the text "Scenes (8)".
    Label labelText = Label.create(label + " (" + value + ")");
    labelText.setStyle((TextStyle)context.getPalette().getText());
    labelText.setFont(context.getDocument().getFont());
    row.setStyle((TextStyle)context.getMeter().getText());
    row.setIcon((Color)context.getDocument().getIcon());
    row.setColor((Color)context.getDocument().getFill());
    row.setSize(new Size(20L));
    Panel rowPanel = Panel.createHorizontal();
    rowPanel.add(labelText);
    rowPanel.addSpacer(20L);
    rowPanel.add(row);
    return rowPanel;
  }

  // Shows a check mark while within the limit, otherwise the amount above it.
  private void updateRow(int limit, int actual, ValueHolder exceeded, LimitRow row) {
    // The choice comes from the document's exceeded flag, not from comparing the counts, and the
    // flag must hold a non-null Boolean because unboxing null throws NullPointerException. With
    // limit 8 and count 11 the text is "+3" and the icon path is cleared.
    if (!(Boolean)exceeded.getValue()) {
      row.setIconPath("icons/check_menu_item_on.svg");
      row.setText("");
    } else {
      row.setText("+" + (actual - limit));
      row.setIconPath("");
    }

    row.refresh();
  }

  private void refreshTrackGroups() {
    // Each refresh method pairs one document limit, count and exceeded flag with its row.
    this.updateRow(this.document.getTrackGroupLimit(), this.document.getTrackGroupCount(), this.document.trackGroupsExceeded(), this.trackGroupsRow);
  }

  private void refreshMainTracks() {
    this.updateRow(this.document.getMainTrackLimit(), this.document.getMainTrackCount(), this.document.mainTracksExceeded(), this.mainTracksRow);
  }

  private void refreshEffectTracks() {
    this.updateRow(this.document.getEffectTrackLimit(), this.document.getEffectTrackCount(), this.document.effectTracksExceeded(), this.effectTracksRow);
  }

  private void refreshScenes() {
    this.updateRow(this.document.getSceneLimit(), this.document.getSceneCount(), this.document.scenesExceeded(), this.scenesRow);
  }

  private void refreshPlugins() {
    this.updateRow(this.document.getPluginLimit(), this.document.getPluginCount(), this.document.pluginsExceeded(), this.pluginsRow);
  }

  private void refreshHwInstruments() {
    this.updateRow(this.document.getHardwareInstrumentLimit(), this.document.getHardwareInstrumentCount(), this.document.hardwareInstrumentsExceeded(), this.hwInstrumentsRow);
  }

  private void refreshHwEffects() {
    this.updateRow(this.document.getHardwareEffectLimit(), this.document.getHardwareEffectCount(), this.document.hardwareEffectsExceeded(), this.hwEffectsRow);
  }

  final void refreshAll() {
    // Switches between the exceeded and normal notification strings on every call, then refreshes
    // all seven rows from the document.
    this.exceededMessage
      .getTextHolder()
      .setText(this.document.isExceeded() ? Localizer.get("limitations.exceeded_notification.message") : Localizer.get("limitations.normal_notification.message"));
    this.refreshTrackGroups();
    this.refreshMainTracks();
    this.refreshEffectTracks();
    this.refreshScenes();
    this.refreshPlugins();
    this.refreshHwInstruments();
    this.refreshHwEffects();
  }
}
