/*
 * Describes a node type for automation lane display settings. onPrepare creates eight field
 * objects through overridable factory methods, adds each with addField, applies a flag set to
 * each, and then marks the type not_engine. The getters return the stored fields, which are null
 * until onPrepare has run. createTarget builds a new LaneDisplaySettingsData, while
 * getDefaultTarget returns whatever LaneDisplaySettingsData.getDefault() supplies, so new targets
 * and the default come from separate paths.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public class AutomationLaneDisplaySettings extends BaseDocumentNode {

  /**
   * Each field stays null until onPrepare assigns it, and the getters below return these
   * references directly.
   */
  private LaneHeaderField laneHeader;
  private LaneValueField laneValue;
  private LaneRangeField laneRange;
  private LaneColorField laneColor;
  private LaneVisibilityField laneVisibility;
  private LaneScaleField laneScale;
  private LaneDisplayModeField laneDisplayMode;
  private LaneTargetField laneTarget;

  public AutomationLaneDisplaySettings() {
    super("automation_lane_display_settings", 476);
  }

  @Override
  public void setupDefaults() {
    setSuperClass(getSchema().getTypes().getBaseType());
  }

  @Override
  public void onPrepare() {
    super.onPrepare();

    // Every field follows the same order: create it through its factory hook, add it to the node,
    // then apply flags to the field already added.
    laneHeader = createLaneHeader();
    addField(laneHeader);
    laneHeader.applyStandardFlags();

    laneValue = createLaneValue();
    addField(laneValue);
    // Value and target take the alternate flag set, and the other six fields take the standard
    // set.
    laneValue.applyAlternateFlags();

    laneRange = createLaneRange();
    addField(laneRange);
    laneRange.applyStandardFlags();

    laneColor = createLaneColor();
    addField(laneColor);
    laneColor.applyStandardFlags();

    laneVisibility = createLaneVisibility();
    addField(laneVisibility);
    laneVisibility.applyStandardFlags();

    laneScale = createLaneScale();
    addField(laneScale);
    laneScale.applyStandardFlags();

    laneDisplayMode = createLaneDisplayMode();
    addField(laneDisplayMode);
    laneDisplayMode.applyStandardFlags();

    laneTarget = createLaneTarget();
    addField(laneTarget);
    laneTarget.applyAlternateFlags();

    // The attribute is set on the type itself, after all eight fields are in place.
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void onRelease() {
    super.onRelease();
  }

  protected LaneDisplaySettingsData createSettingsTemplate() {
    return new LaneDisplaySettingsData();
  }

  @Override
  public boolean isVisibleInList() {
    return true;
  }

  /**
   * Goes through LaneDisplaySettingsData.getDefault() instead of createSettingsTemplate, so
   * overriding createSettingsTemplate does not change what this returns.
   */
  public LaneDisplaySettingsData getSettingsTemplate() {
    return LaneDisplaySettingsData.getDefault();
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public String getPath() {
    return "track";
  }

  public final LaneHeaderField getLaneHeader() {
    return laneHeader;
  }

  public final LaneValueField getLaneValue() {
    return laneValue;
  }

  public final LaneRangeField getLaneRange() {
    return laneRange;
  }

  public final LaneColorField getLaneColor() {
    return laneColor;
  }

  public final LaneVisibilityField getLaneVisibility() {
    return laneVisibility;
  }

  public final LaneScaleField getLaneScale() {
    return laneScale;
  }

  public final LaneDisplayModeField getLaneDisplayMode() {
    return laneDisplayMode;
  }

  public final LaneTargetField getLaneTarget() {
    return laneTarget;
  }

  /**
   * The factory hooks are called only from onPrepare, and an override may return a subclass of the
   * field type.
   */
  protected LaneHeaderField createLaneHeader() {
    return new LaneHeaderField();
  }

  protected LaneValueField createLaneValue() {
    return new LaneValueField();
  }

  protected LaneRangeField createLaneRange() {
    return new LaneRangeField();
  }

  protected LaneColorField createLaneColor() {
    return new LaneColorField();
  }

  protected LaneVisibilityField createLaneVisibility() {
    return new LaneVisibilityField();
  }

  protected LaneScaleField createLaneScale() {
    return new LaneScaleField();
  }

  protected LaneDisplayModeField createLaneDisplayMode() {
    return new LaneDisplayModeField();
  }

  protected LaneTargetField createLaneTarget() {
    return new LaneTargetField();
  }

  @Override
  public DocumentObject getDefaultTarget() {
    // The default target is the shared template from getSettingsTemplate, not a newly created one.
    return getSettingsTemplate();
  }

  @Override
  protected DocumentObject createTarget() {
    return createSettingsTemplate();
  }
}
