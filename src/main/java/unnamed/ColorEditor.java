/*
 * Defines the type named "editor" as a Mixer whose supertype is the base widget class and whose
 * features are a primary and a secondary panel reference. defineFeatures builds each reference
 * through an overridable factory, adds it, then completes it, so both getters return null until
 * that phase has run; ColorValueBase reads both panels' strength and uses them as containers for
 * its values.
 */
package unnamed;

public class ColorEditor extends Mixer {

  private PrimaryPanelReference primaryPanel;
  private SecondaryPanelReference secondaryPanel;

  ColorEditor() {
    super("editor", 0);
  }

  protected ColorEditor(String a_name, int a_flags) {
    super(a_name, a_flags);
  }

  @Override
  public void defineSupertypes() {
    addSupertype(BaseWidgets.getWidgetBaseClass());
  }

  @Override
  public void defineFeatures() {
    super.defineFeatures();

    primaryPanel = createPrimaryPanel();
    addFeature(primaryPanel);
    primaryPanel.complete();

    secondaryPanel = createSecondaryPanel();
    addFeature(secondaryPanel);
    secondaryPanel.complete();
  }

  @Override
  public void finishDefinition() {
    super.finishDefinition();
  }

  @Override
  public boolean isEditor() {
    return true;
  }

  public final PrimaryPanelReference getPrimaryPanel() {
    return primaryPanel;
  }

  public final SecondaryPanelReference getSecondaryPanel() {
    return secondaryPanel;
  }

  /**
   * These factories are called only from defineFeatures; a subclass overrides them to supply its
   * own panel references.
   */
  protected PrimaryPanelReference createPrimaryPanel() {
    return new PrimaryPanelReference();
  }

  protected SecondaryPanelReference createSecondaryPanel() {
    return new SecondaryPanelReference();
  }

}
