/*
 * Builds the inspector panel for a track. create constructs the panel, runs initialize, which sets
 * up the base inspector and then calls the empty rebuildContent hook, runs completeInit, and
 * asserts consistency. createRow builds one section for a parameter item: an optional Pre-Fader
 * toggle, the pitch-bend section, the track rows and options, a row with the arm options and
 * auto-monitor, and the extra options, each bound to a value from the item's settings.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterHandle;
import com.drarovan.ramona.core.NumberValue;

public class TrackInspectorPanel extends InspectorTrackBase {

  public static TrackInspectorPanel create(TrackModel track, InspectorItem item, boolean isDuplicateCanvas) {
    TrackInspectorPanel panel = new TrackInspectorPanel();
    panel.initialize(track, item, isDuplicateCanvas);
    panel.completeInit();
    assert panel.isConsistent();
    return panel;
  }

  protected TrackInspectorPanel() {
  }

  protected final void initialize(TrackModel track, InspectorItem item, boolean isDuplicateCanvas) {
    super.initInspector(track, item, isDuplicateCanvas);
    rebuildContent();
  }

  private UiElement buildPitchBendSection(TrackSettings trackData) {
    LayoutBox section = createSection();
    CheckBox conv = CheckBox.create(
        Localization.get("inspector.track.convert_pitch_bend_to_pitch_expressions.label"),
        trackData.getConvertPitchBendToPitchExpressions());
    conv.setTooltip(Localization.get("inspector.track.convert_pitch_bend_to_pitch_expressions.tooltip"));
    section.add(Frame.create(conv, true, false));

    // The range-down and range-up fields share one box whose enabled state is bound to the convert
    // checkbox's value, so both ranges can be edited only while conversion is on.
    LayoutBox pitchCont = LayoutBox.create(3);
    IconWidget down = IconWidget.fromPath("icons/scroll_arrow_down.svg");
    IconWidget up = IconWidget.fromPath("icons/scroll_arrow_up.svg");
    down.setColor((ColorSource) getTheme().getDimColor());
    up.setColor((ColorSource) getTheme().getDimColor());
    // Both arrows use the theme's dim color at half opacity, 0.5f.
    down.setAlpha(0.5f);
    up.setAlpha(0.5f);
    pitchCont.add(down);
    pitchCont.add(createNumberField((NumberValue) trackData.getPitchBendRangeDown(), (ValueFormatter) null));
    pitchCont.addSpacer();
    pitchCont.add(up);
    pitchCont.add(createNumberField((NumberValue) trackData.getPitchBendRangeUp(), (ValueFormatter) null));
    bind(pitchCont.getEnabledTarget(), trackData.getConvertPitchBendToPitchExpressions());
    section.add(pitchCont);

    return section;
  }

  @Override
  protected UiElement createRow(ParameterHandle item) {
    LayoutBox section = createSection();
    TrackSettings track = item.getSettings();
    // Binds the inherited title to the item's name on every call, so the title follows the most
    // recently built row.
    bind(title.textProperty(), item.getNameValue());
    // The Pre-Fader toggle is added only when the track settings report support for it.
    if (track.supportsPreFader()) {
      ToggleButton preRec = ToggleButton.create();
      preRec.setLabel("Pre-Fader");
      bind(preRec.getValueTarget(), track.getPreFader());
      section.add(preRec);
    }

    addRows(section, new UiElement[]{buildPitchBendSection(track)});
    appendTrackRows(section, track);
    appendTrackOptions(section, track);

    CheckBox monitor = CheckBox.create();
    monitor.setLabel("Auto-monitor");
    monitor.setTooltip("Automatically enable monitoring for this track when armed.");
    bind(monitor.getValueTarget(), track.getAutoMonitor());

    LayoutBox autoRec = LayoutBox.createRow();
    autoRec.add(TrackArmOptions.create(track));
    autoRec.add(monitor);

    addRows(section, new UiElement[]{autoRec});
    section.add(TrackExtraOptions.create(track));
    return section;
  }

  @Override
  protected void addExtraControls(LayoutBox context) {
    // The arm button has no text, uses the record_arm icon and the skin's Record color, and is
    // bound to the track's record arm value.
    ToggleButton recButton = createIconButton(
        null, "icons/record_arm.svg", getTrack().getRecordArm());
    recButton.setColor(getSkin().getColors().get("Record"));
    addLabeledControl(context, "inspector.track.arm", recButton);
  }
}
