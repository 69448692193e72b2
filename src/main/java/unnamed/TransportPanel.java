/*
 * Builds a fixed-height toolbar of transport controls for a document and keeps it tied to that
 * document's state. create runs buildLayout, which puts the transport, punch and meter sections in
 * one rounded frame and either the edit tools or the follow tools in a second, and then finishes
 * construction. The build methods keep in fields the widgets that later need a live document: the
 * toggles, the tempo field and the view selector. onAttach and onDetach link and unlink those
 * widgets, so both hooks depend on buildLayout having run. Most buttons are tied to document
 * values through bind and get tooltips through Tooltips.attach.
 */
package unnamed;

import com.drarovan.base.geom.Corner;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.AppTheme;
import com.drarovan.graphics.RenderContext;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.Command;
import java.util.EnumSet;

public class TransportPanel extends PanelBase {

   /**
    * The protected constructor leaves the panel empty, so buildLayout must run before
    * finishConstruction; the assert checks the result when assertions are enabled.
    */
   public static TransportPanel create(DocumentView view, EditActions actions) {
      TransportPanel panel = new TransportPanel();
      panel.buildLayout(view, actions);
      panel.finishConstruction();

      assert panel.isConstructed();

      return panel;
   }

   protected TransportPanel() {}

   /**
    * Calls super.getBaseTheme() directly because getBaseTheme is overridden below to return this
    * method, and going through that override would recurse.
    */
   public AppTheme getTheme() {
      return (AppTheme)super.getBaseTheme();
   }

   /**
    * Lays out a 198-wide column with a padded position bar over a row holding the view toggle(s)
    * and the play split button. The primary toggle is always built. A second toggle is created,
    * and paired with the first at zero spacing, only when the session has a secondary view;
    * otherwise secondaryToggle stays null.
    */
   protected Widget buildTransportSection(DocumentSession session, BooleanValue enabled) {
      Box column = Box.createColumnWithSpacing(3);
      column.setWidth(new FixedSize(198L));
      Box controls = Box.createRow();
      controls.setSpacing(3);
      // Kept in a field so that onAttach and onDetach can set and clear its host.
      this.primaryToggle = DocumentSwitch.create(true);
      this.primaryToggle.setWidth(dimColor);
      if (session.hasSecondaryView()) {
         Box toggles = Box.createRow();
         toggles.setSpacing(0);
         this.secondaryToggle = DocumentSwitch.create(false);
         toggles.add(this.primaryToggle);
         toggles.add(this.secondaryToggle);
         controls.add(toggles);
      } else {
         controls.add(this.primaryToggle);
      }

      Widget recordSection = this.buildRecordSection(session.getDocument(), AutoSize.get());
      controls.add(recordSection);
      // Only the record section follows the panel's enabled flag here; the toggles and the
      // position bar are not bound to it.
      this.bind(recordSection.enabledProperty(), enabled);
      // position bar shown above the transport controls
      PositionBar positionBar = PositionBar.create(session.getDocument().getArrangement().getPositionModel(), true);
      positionBar.setOrientation(Orientation.HORIZONTAL);
      positionBar.setThickness(9);
      column.add(Frame.withPadding(positionBar, 1));
      column.add(controls);
      column.setStretch(1.0F);
      return column;
   }

   /**
    * Stacks a grouped row of punch-in, loop and punch-out toggles over a row of overdub, metronome
    * and groove buttons in a 127-wide column. Each toggle is tied to its transport or loop flag,
    * and all six controls share the enabled bindings added at the end.
    */
   protected Widget buildPunchSection(Document document, BooleanValue enabled) {
      Transport transport = document.getTransport();
      Box column = Box.createColumn();
      column.setSpacing(3);
      ButtonGroup toggleGroup = ButtonGroup.create();
      Box row = Box.createRow();
      // The toggle group is added before the row, so it sits on top even though the row was
      // created first.
      column.add(toggleGroup);
      IconButton punchInButton = IconButton.create();
      punchInButton.setTooltip(Strings.translate("Punch-in on/off"));
      punchInButton.setIcon("icons/punch_in.svg");
      punchInButton.setStretch(1.0F);
      punchInButton.setHeight(iconColor);
      this.bind(punchInButton.selectedProperty(), transport.getPunchIn());
      Tooltips.attach(punchInButton, transport.getPunchIn());
      IconButton punchOutButton = IconButton.create();
      punchOutButton.setTooltip(Strings.translate("Punch-Out on/off"));
      punchOutButton.setIcon("icons/punch_out.svg");
      punchOutButton.setStretch(1.0F);
      punchOutButton.setHeight(iconColor);
      this.bind(punchOutButton.selectedProperty(), transport.getPunchOut());
      Tooltips.attach(punchOutButton, transport.getPunchOut());
      IconButton loopButton = IconButton.create();
      loopButton.setTooltip(Strings.translate("Arrangement Loop on/off"));
      loopButton.setIcon("icons/loop.svg");
      loopButton.setStretch(1.0F);
      loopButton.setHeight(iconColor);
      // Loop state is read from the arrangement's loop region, whereas the punch flags come from
      // the transport.
      BooleanValue loopEnabled = document.getArrangement().getLoop().getRegion().getEnabled();
      this.bind(loopButton.selectedProperty(), loopEnabled);
      Tooltips.attach(loopButton, loopEnabled);
      // The group order is punch-in, loop, punch-out, which differs from the order in which the
      // buttons were built.
      toggleGroup.add(punchInButton);
      toggleGroup.add(loopButton);
      toggleGroup.add(punchOutButton);
      column.add(row);
      IconButton overdubButton = IconButton.create();
      overdubButton.setTooltip(Strings.translate("Overdub"));
      overdubButton.setIcon("icons/overdub.svg");
      overdubButton.setStretch(1.0F);
      // Overdub sizes its own height, while the grouped toggles use the fixed 23-unit iconColor.
      overdubButton.setHeight(AutoSize.get());
      this.bind(overdubButton.selectedProperty(), transport.getOverdub());
      Tooltips.attach(overdubButton, transport.getOverdub());
      row.add(overdubButton);
      Widget metronome = this.buildMetronomeButton();
      Widget groove = this.buildGrooveButton();
      row.add(metronome);
      row.add(groove);
      row.setSpacing(3);
      column.setWidth(new FixedSize(127L));
      this.bind(overdubButton.enabledProperty(), enabled);
      this.bind(punchInButton.enabledProperty(), enabled);
      this.bind(punchOutButton.enabledProperty(), enabled);
      this.bind(loopButton.enabledProperty(), enabled);
      this.bind(metronome.enabledProperty(), enabled);
      this.bind(groove.enabledProperty(), enabled);
      return column;
   }

   /**
    * Icon-only caption painted with the theme's label paint; used for the DSP and I/O meter
    * headings.
    */
   private Widget buildLabel(String icon) {
      IconLabel label = IconLabel.create(icon);
      label.setPaint(this.getPaints().labelPaint());
      return label;
   }

   /**
    * Builds the meter panel: a column of three 25 by 3 horizontal meters with icon captions,
    * beside a 46-high grid of position, tempo, time signature and time fields. The whole panel is
    * wrapped in a rounded, shadowed, opaque frame. The DSP meter shows only a level, while the
    * input and output meters also track a peak.
    */
   protected Widget buildMeterSection(Document document, BooleanValue enabled) {
      Transport transport = document.getTransport();
      GridPanel grid = GridPanel.create();
      FixedSize fieldWidth = new FixedSize(79L);
      LevelMeter dspMeter = LevelMeter.create();
      dspMeter.setOrientation(Orientation.HORIZONTAL);
      FixedSize meterWidth = new FixedSize(25L);
      FixedSize meterHeight = new FixedSize(3L);
      dspMeter.setWidth(meterWidth);
      dspMeter.setHeight(meterHeight);
      dspMeter.setRenderer(new DspMeterRenderer(this));
      this.bind(dspMeter.levelProperty(), document.getDspLoad());
      LevelMeter inputMeter = LevelMeter.create();
      inputMeter.setRenderer(new InputMeterRenderer(this));
      inputMeter.setOrientation(Orientation.HORIZONTAL);
      inputMeter.setWidth(meterWidth);
      inputMeter.setHeight(meterHeight);
      this.bind(inputMeter.levelProperty(), document.getInputLevel());
      this.bind(inputMeter.peakProperty(), document.getInputPeak());
      LevelMeter outputMeter = LevelMeter.create();
      outputMeter.setRenderer(new OutputMeterRenderer(this));
      outputMeter.setOrientation(Orientation.HORIZONTAL);
      outputMeter.setWidth(meterWidth);
      outputMeter.setHeight(meterHeight);
      this.bind(outputMeter.levelProperty(), document.getOutputLevel());
      this.bind(outputMeter.peakProperty(), document.getOutputPeak());
      PositionDisplay positionDisplay = PositionDisplay.create();
      positionDisplay.setSource(transport.getPlayPosition());
      positionDisplay.setWidth(fieldWidth);
      positionDisplay.setFont(this.getTheme().getFonts().getLarge());
      positionDisplay.setAlignment(1.0F);
      // Kept in a field because onAttach hands it the transport's time signature and onDetach
      // clears it.
      this.tempoDisplay = TempoField.create();
      this.bind(this.tempoDisplay.valueProperty(), transport.getTempo());
      Tooltips.attach(this.tempoDisplay, transport.getTempo());
      this.tempoDisplay.setWidth(PreferredSize.get());
      this.tempoDisplay.setMaximum(39992.0D);
      this.tempoDisplay.setFont(this.getTheme().getFonts().getLarge());
      this.tempoDisplay.setHandler(new TempoFieldHandler(this, document));
      TimeField timeField = TimeField.create();
      this.bind(timeField.valueProperty(), transport.getTimePosition());
      timeField.setFormatter(TimeFormatter.create());
      timeField.setParser(TimeParser.create());
      timeField.setFont(this.getTheme().getFonts().getMedium());
      // The range is 0 to 359999 as set here; turning values into text and back is left to
      // TimeFormatter and TimeParser.
      timeField.setMinimum(0.0D);
      timeField.setMaximum(359999.0D);
      Frame timeFrame = Frame.withInsets(timeField, 0, 2, 0, 0);
      timeFrame.setExpand(false);
      timeFrame.setAlignment(1.0F);
      // Not editable, so it only shows the bound time-signature text, capped at 15 characters and
      // drawn at 0.95 scale.
      this.timeSignatureWidget = ValueField.create();
      this.timeSignatureWidget.setEditable(false);
      this.bind(this.timeSignatureWidget.textProperty(), transport.getTimeSignature().getValue());
      this.timeSignatureWidget.setWidth(fieldWidth);
      this.timeSignatureWidget.setPaddingLeft(3);
      this.timeSignatureWidget.setPaddingRight(3);
      this.timeSignatureWidget.setMaximumLength(15);
      this.timeSignatureWidget.setTextStyle(this.getTheme().getTextStyles().getSmall());
      this.timeSignatureWidget.setTooltip(Strings.translate("Time signature"));
      this.timeSignatureWidget.getTextLayout().setScale(0.95F);
      Frame timeSignatureFrame = Frame.withInsets(this.timeSignatureWidget, 0, 2, 0, 0);
      timeSignatureFrame.setExpand(false);
      timeSignatureFrame.setAlignment(1.0F);
      Box meters = Box.createColumn();
      meters.setSpacing(2);
      meters.add(this.buildLabel("icons/meter_label_dsp.svg"));
      meters.add(dspMeter);
      // The 5-unit gap separates the DSP meter from the input/output pair.
      meters.addSpacing(5L);
      meters.add(this.buildLabel("icons/meter_label_io.svg"));
      meters.add(inputMeter);
      meters.add(outputMeter);
      meters.setStretch(0.5F);
      this.tempoDisplay.setStretch(1.0F);
      positionDisplay.setStretch(1.0F);
      timeSignatureFrame.setStretch(1.0F);
      timeFrame.setStretch(1.0F);
      // Position and tempo get sectionColor (19 high), while time signature and time get
      // accentColor (15 high).
      positionDisplay.setHeight(sectionColor);
      this.tempoDisplay.setHeight(sectionColor);
      timeSignatureFrame.setHeight(accentColor);
      timeFrame.setHeight(accentColor);
      grid.getColumns().setSpacing(3);
      grid.getRows().setSpacing(3);
      // The index pairs (1,0) and (2,0) hold the two 19-high widgets, and (1,1) and (2,1) the two
      // 15-high ones.
      grid.add(positionDisplay, 1, 0);
      grid.add(this.tempoDisplay, 2, 0);
      grid.add(timeSignatureFrame, 1, 1);
      grid.add(timeFrame, 2, 1);
      grid.setHeight(new FixedSize(46L));
      Box row = Box.createRow();
      row.setStretch(0.5F);
      row.add(meters);
      row.add(Frame.withInsets(grid, 0, 0, 4, 2));
      Frame frame = Frame.withInsets(row, 9, 5, 2, 2);
      frame.setBackground(this.getPaints().meterPanelPaint());
      frame.setShape(this.getShapes().small().roundedRect());
      frame.setShadow(true);
      frame.setOpaque(true);
      return frame;
   }

   /**
    * Creates the three-entry view selector, 140 wide and 23 high, and stores it in
    * viewButtonGroup, which onAttach binds to the active view. Each call replaces the stored
    * selector; buildLayout reaches it through exactly one of the edit or follow sections.
    */
   ViewSelector buildViewGroup() {
      this.viewButtonGroup = ViewSelector.create(true);
      this.viewButtonGroup.setWidth(new FixedSize(140L));
      this.viewButtonGroup.setHeight(iconColor);
      this.viewButtonGroup.setStyle((SelectorStyle)this.getTheme().getSelectorStyles().get("View Button Group Chooser"));
      this.viewButtonGroup.addEntry(new LeadingViewEntry(this));
      this.viewButtonGroup.addEntry(new MiddleViewEntry(this));
      this.viewButtonGroup.addEntry(new TrailingViewEntry(this));
      this.viewButtonGroup.setStyle((SelectorStyle)this.getTheme().getSelectorStyles().get("Rubber Button Group Chooser"));
      return this.viewButtonGroup;
   }

   /**
    * Follow layout of the tool area: the view selector, then three 29-wide buttons for follow
    * playback, automation follow and aborting an automation override.
    */
   protected Box buildFollowSection(Document document) {
      Box row = Box.createRow();
      row.setHeight(iconColor);
      row.setSpacing(3);
      FollowSettings followSettings = document.getViewSettings().getFollowSettings();
      row.add(this.buildViewGroup());
      FixedSize buttonWidth = new FixedSize(29L);
      IconButton followPlaybackButton = IconButton.create();
      followPlaybackButton.setTooltip(Strings.translate("toolbar.follow_playback"));
      followPlaybackButton.setIcon("icons/follow_playback.svg");
      followPlaybackButton.setStretch(1.0F);
      followPlaybackButton.setHeight(iconColor);
      followPlaybackButton.setWidth(buttonWidth);
      // Selection tracks the follow setting, while the tooltip comes from the document's
      // follow-playback action.
      this.bind(followPlaybackButton.selectedProperty(), followSettings.getFollowPlayback());
      Tooltips.attach(followPlaybackButton, document.getFollowPlaybackAction());
      row.add(followPlaybackButton);
      IconButton automationFollowButton = IconButton.create();
      automationFollowButton.setTooltip(Strings.translate("toolbar.automation_follow"));
      automationFollowButton.setIcon("icons/automation_follow.svg");
      automationFollowButton.setStretch(1.0F);
      automationFollowButton.setHeight(iconColor);
      automationFollowButton.setWidth(buttonWidth);
      automationFollowButton.setAlignment(0.5F);
      BooleanValue automationFollow = document.getViewSettings().getFollowSettings().getAutomation().getFollow();
      this.bind(automationFollowButton.selectedProperty(), automationFollow);
      Tooltips.attach(automationFollowButton, document.getAutomationFollowAction());
      row.add(automationFollowButton);
      IconButton abortOverrideButton = IconButton.create();
      abortOverrideButton.setTooltip(Strings.translate("Click to abort Automation Override"));
      abortOverrideButton.setIcon("icons/abort_automation_override.svg");
      // Selection and enabled state both track the override flag, so the button shows pressed and
      // is clickable only while an override is active; a click runs the arrangement's abort
      // command.
      this.bind(abortOverrideButton.selectedProperty(), document.getAutomationOverride());
      this.bind(abortOverrideButton.enabledProperty(), document.getAutomationOverride());
      Command abortCommand = document.getArrangement().getAbortOverrideCommand();
      abortOverrideButton.setCommand(abortCommand);
      Tooltips.attach(abortOverrideButton, abortCommand);
      abortOverrideButton.setHeight(iconColor);
      abortOverrideButton.setWidth(buttonWidth);
      abortOverrideButton.setStyle((ButtonStyle)this.getTheme().getButtonStyles().get("Automation override"));
      row.add(abortOverrideButton);
      return row;
   }

   /**
    * Edit layout of the tool area: the view selector with labels hidden, then six action buttons
    * and a 3-unit gap. Last comes a column with the tool strip at the top and the tool selector
    * pushed to the bottom by a stretch.
    */
   protected Widget buildEditSection(Document document, DocumentView view, EditActions actions) {
      Box row = Box.createRow();
      row.setSpacing(3);
      document.getViewSettings();
      row.add(this.buildViewGroup());
      this.viewButtonGroup.setLabelsVisible(false);
      Widget undoButton = this.createToolButton("Undo", "icons/undo.svg", actions.getUndo());
      row.add(undoButton);
      Widget redoButton = this.createToolButton("Redo", "icons/redo.svg", actions.getRedo());
      row.add(redoButton);
      Widget duplicateButton = this.createToolButton("Dupl.", "icons/copy.svg", actions.getDuplicate());
      row.add(duplicateButton);
      Widget deleteButton = this.createToolButton("Delete", "icons/delete.svg", actions.getDelete());
      row.add(deleteButton);
      Widget splitButton = this.createToolButton("Split", "icons/split.svg", view.getSplitAction());
      row.add(splitButton);
      Widget joinButton = this.createToolButton("Join", "icons/join.svg", view.getJoinAction());
      row.add(joinButton);
      row.addGap(3L);
      Box column = Box.createColumn();
      row.add(column);
      ToolStrip toolStrip = ToolStrip.create();
      toolStrip.setAlignment(1.0F);
      // The strip is filled from this panel and the document; what it gets is decided in
      // ToolStripFactory.
      ToolStripFactory.populate(this, document, toolStrip);
      column.add(toolStrip);
      column.addStretch();
      ToolSelector toolSelector = ToolSelector.create(actions.getToolModel());
      column.add(toolSelector);
      // The tool selector may size between 69 and 105 wide.
      toolSelector.setWidth(new SizeRange(69L, 105L));
      Widget frame = Frame.withPadding(row, 0);
      return frame;
   }

   /**
    * Builds a button with its label placed ABOVE, 35 to 51 wide with automatic height, that runs
    * the given action; every caller shown passes a non-null label.
    */
   protected Widget createToolButton(String label, String icon, NamedAction action) {
      SizeRange width = new SizeRange(35L, 51L);
      AutoSize height = AutoSize.get();
      LabeledButton button = LabeledButton.create(LabeledButton.labelLayout(LabelPosition.ABOVE, 0), LabeledButton.DEFAULT_STYLE);
      button.setIcon(icon);
      // falls back to the action's own name when no label is given
      button.setLabel(label != null?label:action.getName());
      button.setAction((Action)action);
      button.setWidth(width);
      button.setHeight(height);
      return button;
   }

   /**
    * Assembles the whole panel, and must run before onAttach because it assigns the fields that
    * hook reads. The three left sections share the document's enabled flag. The tool area shows
    * the edit section when the view's panel menu is enabled and the follow section otherwise.
    */
   protected final void buildLayout(DocumentView view, EditActions actions) {
      super.initPanel();
      this.setSession(view.getSession());
      Box sections = Box.createRow();
      sections.setSpacing(3);
      DocumentSession session = view.getSession();
      Document document = session.getDocument();
      BooleanValue enabled = document.getEnabled();
      sections.add(this.buildTransportSection(session, enabled));
      sections.add(this.buildPunchSection(document, enabled));
      sections.add(this.buildMeterSection(document, enabled));
      Frame sectionsFrame = Frame.withPadding(sections, 3);
      sectionsFrame.setOpaque(false);
      sectionsFrame.setBackground(this.getPaints().sectionPaint());
      // The sections frame rounds both left corners and its top-right corner, leaving bottom-right
      // square; the tool frame rounds only its right corners, so square edges face each other
      // across the -2 content spacing.
      sectionsFrame.setShape(this.getShapes().roundedRect().withCorners(EnumSet.of(Corner.BOTTOM_LEFT, Corner.TOP_LEFT, Corner.TOP_RIGHT)));
      boolean editLayout = view.getPanelMenu().isEnabled();
      Box toolRow = Box.createRow();
      // Both branches call buildViewGroup, so viewButtonGroup is set either way.
      Widget tools = editLayout?this.buildEditSection(document, view, actions):this.buildFollowSection(document);
      tools.setStretch(0.5F);
      toolRow.add(tools);
      toolRow.addStretch();
      Frame toolFrame = Frame.withPadding(toolRow, 3);
      toolFrame.setOpaque(false);
      toolFrame.setBackground(this.getPaints().sectionPaint());
      toolFrame.setShape(this.getShapes().roundedRect().withCorners(EnumSet.of(Corner.TOP_RIGHT, Corner.BOTTOM_RIGHT)));
      toolFrame.setExpand(true);
      toolFrame.setStretch(1.0F);
      Box content = Box.createRow();
      content.setSpacing(-2);
      content.add(sectionsFrame);
      content.add(toolFrame);
      this.setContent((Element)content);
      // Panel height is fixed at 59 whatever the content.
      this.setHeight(new FixedSize(59L));
      this.setBackground(this.getPaints().backgroundPaint());
   }

   @Override
   public void paint(RenderContext context) {
      super.paint(context);
   }

   /**
    * Wraps the metronome flag in a split button and hides its arrow through getArrow(); the groove
    * button below turns its arrow off with setArrowEnabled instead.
    */
   private Widget buildMetronomeButton() {
      this.metronomeButton = SplitButton.create("icons/metronome.svg");
      IconButton mainButton = this.metronomeButton.getMainButton();
      BooleanValue metronomeEnabled = this.getSettings().getDocument().getMetronome().getEnabled();
      this.bind(mainButton.selectedProperty(), metronomeEnabled);
      Tooltips.attach(mainButton, metronomeEnabled);
      this.metronomeButton.setHandler(new MetronomeButtonHandler(this));
      this.metronomeButton.getArrow().setVisible(false);
      this.metronomeButton.setTooltip(Strings.translate("Metronome"));
      this.metronomeButton.setWidth(AutoSize.get());
      return this.metronomeButton;
   }

   private Widget buildGrooveButton() {
      this.grooveButton = SplitButton.create("icons/groove.svg");
      IconButton mainButton = this.grooveButton.getMainButton();
      BooleanValue grooveEnabled = this.getSettings().getDocument().getTransport().getGroove().getSettings().getEnabled();
      this.bind(mainButton.selectedProperty(), grooveEnabled);
      Tooltips.attach(mainButton, grooveEnabled);
      this.grooveButton.setHandler(new GrooveButtonHandler(this));
      this.grooveButton.setArrowEnabled(false);
      this.grooveButton.setTooltip(Strings.translate("Groove"));
      this.grooveButton.setWidth(AutoSize.get());
      return this.grooveButton;
   }

   /**
    * Builds the play split button that also carries stop, record and automation write: stop is
    * inserted at index 0, and the other two are appended. These four buttons follow the document's
    * transport-enabled flag, apart from the enabled flag that buildTransportSection binds to the
    * returned widget.
    */
   private Widget buildRecordSection(Document document, SizeSpec height) {
      StyleEntry recordStyle = this.getTheme().getButtonStyles().get("Record");
      Transport transport = document.getTransport();
      Theme theme = this.getTheme();
      LabeledButton stopButton = LabeledButton.createPlain();
      Tooltips.attach(stopButton, document.getTransport().getStopAction());
      stopButton.setTooltip(Strings.translate("Stop"));
      stopButton.setIcon("icons/stop.svg");
      // Marked momentary and driven by a press handler on the transport instead of a bound
      // selection.
      stopButton.setMomentary(true);
      stopButton.setPressHandler(new StopPressHandler(this, transport));
      stopButton.setHeight(height);
      stopButton.setIconStyle((IconStyle)theme.getIconStyles().getStop());
      IconButton recordButton = IconButton.create();
      recordButton.setTooltip(Strings.translate("Record"));
      recordButton.setIcon("icons/record.svg");
      this.bind(recordButton.selectedProperty(), transport.getRecord());
      Tooltips.attach(recordButton, transport.getRecord());
      recordButton.setClickHandler(new RecordClickHandler(this, transport));
      recordButton.setHeight(height);
      // Record and automation write share the theme's "Record" button style fetched at the top.
      recordButton.setStyle((ButtonStyle)recordStyle);
      this.playButton = SplitButton.create("icons/play.svg");
      this.playButton.setHeight(height);
      this.playButton.setArrowEnabled(false);
      IconButton playMainButton = this.playButton.getMainButton();
      Tooltips.attach(playMainButton, document.getTransport().getPlayAction());
      this.playButton.setHandler(new PlayButtonHandler(this));
      playMainButton.setWidth(AutoSize.get());
      playMainButton.setTooltip(Strings.translate("Play"));
      // Selection mirrors the playing state, but the button is momentary, and clicks go through
      // PlayClickHandler.
      this.bind(playMainButton.selectedProperty(), transport.getPlaying());
      playMainButton.setMomentary(true);
      playMainButton.setClickHandler(new PlayClickHandler(this, transport));
      playMainButton.setHeight(height);
      IconButton automationWriteButton = IconButton.create();
      automationWriteButton.setTooltip(Strings.translate("Automation Write (Arranger)"));
      automationWriteButton.setIcon("icons/automation_write.svg");
      automationWriteButton.setHeight(height);
      automationWriteButton.setStyle((ButtonStyle)recordStyle);
      BooleanValue automationWrite = document.getTransport().getAutomationWrite();
      BooleanValue writeHint = document.getAutomationWriteHint();
      this.bind(automationWriteButton.selectedProperty(), automationWrite);
      // highlighted while the hint is set and automation write is off
      this.bind(automationWriteButton.highlightProperty(), new AndValue(writeHint, new NotValue(automationWrite)));
      Tooltips.attach(automationWriteButton, automationWrite);
      this.playButton.insertItem(stopButton, 0);
      this.playButton.addItem(recordButton);
      this.playButton.addItem(automationWriteButton);
      this.bind(playMainButton.enabledProperty(), document.getTransportEnabled());
      this.bind(stopButton.enabledProperty(), document.getTransportEnabled());
      this.bind(recordButton.enabledProperty(), document.getTransportEnabled());
      this.bind(automationWriteButton.enabledProperty(), document.getTransportEnabled());
      return this.playButton;
   }

   /**
    * Links the stored widgets to the session after the base class attaches: hosts for the document
    * toggles, the time signature for the tempo field, and the active view as both model and bound
    * selection of the view selector. The null check covers panels built without a secondary view.
    */
   @Override
   protected void onAttach(DocumentSession session) {
      super.onAttach(session);
      Document document = session.getDocument();
      this.primaryToggle.setHost((DocumentHost)session);
      if(this.secondaryToggle != null) {
         this.secondaryToggle.setHost((DocumentHost)session);
      }

      Transport transport = document.getTransport();
      this.tempoDisplay.setTimeSignature(transport.getTimeSignature());
      this.viewButtonGroup.setModel(document.getViewSettings().getActiveView());
      this.bind(this.viewButtonGroup.selectionProperty(), document.getViewSettings().getActiveView());
   }

   /**
    * Clears the same hosts, model and time signature that onAttach set, and calls super last, the
    * reverse of onAttach where super runs first.
    */
   @Override
   protected void onDetach(DocumentSession session) {
      this.primaryToggle.setHost((DocumentHost)null);
      if(this.secondaryToggle != null) {
         this.secondaryToggle.setHost((DocumentHost)null);
      }

      this.viewButtonGroup.setModel((Object)null);
      this.tempoDisplay.setTimeSignature((TimeSignature)null);
      super.onDetach(session);
   }

   @Override
   public ThemeBase getBaseTheme() {
      return this.getTheme();
   }

   /**
    * Shared fixed sizes: 19 for the top grid row, 15 for the bottom grid row, 23 for icon button
    * and selector heights, 33 for the primary toggle width.
    */
   private static final SizeSpec sectionColor = new FixedSize(19L);
   private static final SizeSpec accentColor = new FixedSize(15L);
   private static final SizeSpec iconColor = new FixedSize(23L);
   private static final SizeSpec dimColor = new FixedSize(33L);
   /**
    * Set in buildTransportSection; secondaryToggle stays null unless the session has a secondary
    * view.
    */
   private DocumentSwitch primaryToggle;
   private DocumentSwitch secondaryToggle;
   private ValueField timeSignatureWidget;
   private TempoField tempoDisplay;
   /**
    * Assigned by the button builders; playButton is also the record section that
    * buildTransportSection places in its row.
    */
   private SplitButton metronomeButton;
   private SplitButton grooveButton;
   private SplitButton playButton;
   private ViewSelector viewButtonGroup;
}
