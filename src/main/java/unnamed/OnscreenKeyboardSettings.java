/*
 * Builds an on-screen keyboard panel. create calls initialize and then finishInitialization.
 * initialize assembles the pad area, a collapsible touch and pen settings panel, and a bar with a
 * settings toggle and octave buttons. It then follows the document's cursor track. Two listeners
 * react to changes: visibilityListener is registered on the cursor track, and selectionListener on
 * each bound track's drum pads. When a bound track has drum pads, bindTrack forces the drum
 * layout; otherwise it restores the saved layout. Octave button enablement is recomputed from the
 * base note after initialization and whenever the layout or base note changes.
 */
package unnamed;

import com.drarovan.base.geom.Corner;
import com.drarovan.base.geom.Direction;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.NumberSetting;
import com.drarovan.flt.prefs.OnscreenKeyboardPreferences;

import java.util.EnumSet;

public class OnscreenKeyboardSettings extends KeyboardPanel implements ToolPanel
{
   /**
    * OctaveButtonFactory sets these fields each time it builds a row. They are null while the drum
    * layout shows.
    */
   IconButton octaveUpButton;
   IconButton octaveDownButton;
   private CursorTrack trackBinding;
   /**
    * Added to the cursor track in initialize and removed in dispose.
    */
   private ChangeListener visibilityListener = new TrackSelectionListener(this);
   /**
    * Added to a track's drum-pad listeners in bindTrack and removed in unbindTrack.
    */
   private ChangeListener selectionListener = new DrumPadsListener(this);
   /**
    * Layout restored when the drum layout is showing and the synced track has no drum pads. It
    * starts as ISO_FOURTH, so that is the fallback if drum was never preceded by another layout.
    */
   private KeyboardLayout savedLayout = KeyboardLayout.ISO_FOURTH;
   /**
    * The last track passed to bindTrack, which may be null; unbindTrack resets it to null.
    */
   InstrumentTrack boundTrack = null;
   /**
    * Shared width of 70 given to every check box and number field in the settings rows; rowSpacing
    * gives them a height of 19.
    */
   private static final FixedSize labelWidth = new FixedSize(70L);
   private static final FixedSize rowSpacing = new FixedSize(19L);

   public static OnscreenKeyboardSettings create(DocumentView owner, PanelContext context)
   {
      // initialize must run before finishInitialization. The assertion is checked only when
      // assertions are enabled.
      OnscreenKeyboardSettings control = new OnscreenKeyboardSettings();
      control.initialize(owner, context);
      control.finishInitialization();
      assert control.isInitialized();
      return control;
   }

   protected OnscreenKeyboardSettings()
   {
      super();
   }

   @Override
   protected void onLayoutChanged(KeyboardLayout layout)
   {
      // The superclass handles the layout first; the octave row may have been rebuilt or emptied
      // by then, so enablement is recomputed afterwards.
      super.onLayoutChanged(layout);
      updateOctaveButtons();
   }

   protected final void initialize(DocumentView owner, PanelContext context)
   {
      super.initializePanel(context, true);
      initializeContent();
      StyleSheet menuContext = getStyleSheet();
      OnscreenKeyboardPreferences padColors = Application.getInstance().getPreferences().getOnscreenKeyboardPreferences();
      setPreferredHeight(41);
      LayoutSwitcher padLayout = LayoutSwitcher.create();
      padLayout.setFactory(new NotePadFactory(this));
      // Both layout switchers bind their selection to the same layout setting, so the pads and the
      // octave buttons are rebuilt together when the layout changes.
      bind(padLayout.getSelectedValue(), getLayoutSetting());
      CollapsiblePanel touchPanel = createTouchPanel(padColors);
      Box layoutButtons = Box.row();
      layoutButtons.setChildAlignment(0.5F);
      layoutButtons.setFillChildren(false);
      layoutButtons.setWidth(GrowSize.instance());
      Padding buttonGroup = Padding.around(layoutButtons, 3);
      buttonGroup.setHorizontalAlignment(0.5F);
      Surface settingsBorder = Surface.of(buttonGroup);
      settingsBorder.setOpaque(true);
      ToggleIconButton settingsButton = ToggleIconButton.create();
      settingsButton.setHeight(FitSize.instance());
      settingsButton.setCheckedIcon("icons/settings_hide.svg");
      settingsButton.setUncheckedIcon("icons/settings_show.svg");
      settingsButton.setHorizontalAlignment(0.5F);
      // The settings visible setting also expands the collapsible panel (see createTouchPanel) and
      // is bound to the preferences' settings-shown value below. The toggle, the panel and the
      // preference therefore all move together.
      bind(settingsButton.getCheckedSetting(), getSettingsVisibleSetting());
      layoutButtons.addFixedSpace(5L);
      layoutButtons.add(settingsButton);
      layoutButtons.addStretch();
      LayoutSwitcher octaveRow = LayoutSwitcher.create();
      octaveRow.setFactory(new OctaveButtonFactory(this, menuContext));
      bind(octaveRow.getSelectedValue(), getLayoutSetting());
      layoutButtons.add(octaveRow);
      Box mainContent = Box.row(0);
      mainContent.add(padLayout);
      mainContent.add(touchPanel);
      Box layout = Box.row(1);
      layout.add(mainContent);
      layout.add(settingsBorder);
      setContent(layout);
      setMargin(3);
      // Sets the initial enablement for whatever buttons the octave row holds at this point.
      updateOctaveButtons();
      bind(getSettingsVisibleSetting(), padColors.getSettingsShown());
      trackBinding = owner.getDocument().getTracks().createCursorTrack();
      trackBinding.addTrackListener(visibilityListener);
      // The track current at this point is bound directly. If there is none, boundTrack stays
      // null.
      InstrumentTrack track = trackBinding.getTrack();
      if (track != null)
      {
         bindTrack(track);
      }
   }

   /**
    * Chooser listing every value of the layout enum as icons. Its selection is bound to the same
    * layout setting, so it is a third view on that setting.
    */
   private LayoutChooser createBorderlessButton(boolean enabled)
   {
      StyleSheet menuContext = getStyleSheet();
      LayoutChooser button = LayoutChooser.create(enabled);
      button.setStyle((ChooserStyle)menuContext.getChooserStyles().get("Borderless Big"));
      button.setHeight(FitSize.instance());
      button.setDisplayMode(DisplayMode.ICONS_ONLY);
      button.setItemRenderer(new LayoutIconRenderer(this));
      button.setItems(new StaticItemList(getLayoutSetting().getDefinition().getEnumType().getValues()));
      bind(button.getSelectedValue(), getLayoutSetting());
      return button;
   }

   private CollapsiblePanel createTouchPanel(OnscreenKeyboardPreferences padColors)
   {
      getStyleSheet();
      ColorScheme sizing = getColorScheme();
      Box baseLayoutGroup = newRow();
      baseLayoutGroup.add(createBorderlessButton(true));
      Box touchRow = newRow();
      addQuantizedRow(touchRow, "Note-On Pitch", "Quantize", padColors.getTouchNoteOnQuantize());
      addQuantizedRow(touchRow, "Slide-To Pitch", "Quantize", padColors.getTouchSlideQuantize());
      addQuantizedRow(touchRow, "Simulate Pressure", "Enable", padColors.getSimulatePressure());
      // Max and min contact area get fixed ranges of 5000 to 20000 and 0 to 4000. The bindings
      // below enable them only while Simulate Pressure is on.
      Component maxRow = addRangeRow(touchRow, "Max Contact Area", padColors.getMaxContactArea(), 5000.0D, 20000.0D);
      Component minRow = addRangeRow(touchRow, "Min Contact Area", padColors.getMinContactArea(), 0.0D, 4000.0D);
      bind(maxRow.getEnabledSetting(), padColors.getSimulatePressure());
      bind(minRow.getEnabledSetting(), padColors.getSimulatePressure());
      Box penRow = newRow();
      addQuantizedRow(penRow, "Note-On Pitch", "Quantize", padColors.getPenNoteOnQuantize());
      addQuantizedRow(penRow, "Slide-To Pitch", "Quantize", padColors.getPenSlideQuantize());
      Box column = Box.column(3);
      column.add(createLabeledRow("Keyboard Layout", baseLayoutGroup));
      column.add(createLabeledRow("Touch Settings", touchRow));
      column.add(createLabeledRow("Pen Settings", penRow));
      column.addStretch();
      Padding scrolled = Padding.around(column, 0);
      scrolled.setWidth(FitSize.instance());
      scrolled.setBackground(sizing.getPanelBackground());
      Padding bordered = Padding.around(scrolled, 3, 3, 0, 0);
      Surface region = Surface.of(bordered);
      region.setOpaque(true);
      // The panel collapses toward the left, and its expanded state follows the settings visible
      // setting.
      CollapsiblePanel result = CollapsiblePanel.create(region, Direction.LEFT);
      bind(result.getExpandedSetting(), getSettingsVisibleSetting());
      return result;
   }

   /**
    * Returns a vertical Box, so the controls added to it stack one above another.
    */
   private Box newRow()
   {
      return Box.column(3);
   }

   private Component createLabeledRow(String titleText, Component content)
   {
      TitleLabel label = TitleLabel.create(titleText);
      label.setStyle((TitleStyle)getStyleSheet().getTitleStyles().getDefault());
      label.setTextColor(getColorScheme().getLabelTextColor());
      Padding sizedLabel = Padding.around(FitWrapper.wrap(label, true, false), 3);
      Padding sizedContent = Padding.around(content, 3);
      Box row = Box.row();
      row.add(sizedLabel);
      row.add(sizedContent);
      row.setBackground(getColorScheme().getSectionBackground());
      Padding result = Padding.around(row, 0);
      // An empty corner set gives the section frame no rounded corners.
      result.setFrame(getFrameStyles().getSectionFrame().withRoundedCorners(EnumSet.noneOf(Corner.class)));
      return result;
   }

   private Component addQuantizedRow(Box row, String labelText, String checkText, BooleanSetting value)
   {
      CheckBox quantizeBox = CheckBox.create(checkText);
      quantizeBox.setStyle((CheckBoxStyle)getStyleSheet().getCheckBoxStyles().get("Default"));
      // wrapWithLabel sets the width to labelWidth again, so this call and that one must agree.
      quantizeBox.setWidth(labelWidth);
      quantizeBox.setHeight(rowSpacing);
      bind(quantizeBox.getCheckedSetting(), value);
      row.add(wrapWithLabel(labelText, quantizeBox));
      return quantizeBox;
   }

   private Component addRangeRow(Box row, String labelText, NumberSetting value, double minimum, double maximum)
   {
      // The number field edits the setting by dragging within the given bounds, with no step
      // buttons.
      NumberField slider = NumberField.create(value);
      slider.setMinimum(minimum);
      slider.setMaximum(maximum);
      slider.setDragEnabled(true);
      slider.setShowButtons(false);
      slider.setStyle(getStyleSheet().getNumberFieldStyles().get("Default"));
      slider.setWidth(labelWidth);
      slider.setHeight(rowSpacing);
      row.add(wrapWithLabel(labelText, slider));
      return slider;
   }

   private Component wrapWithLabel(String text, Component control)
   {
      // Whatever width the caller set, the control is forced to labelWidth here. The result is a
      // row of the label, 10 units of space, then the control.
      control.setWidth(labelWidth);
      control.setVerticalAlignment(0.5F);
      Label label = Label.create(text);
      label.setVerticalAlignment(0.5F);
      Box group = Box.row(5);
      group.add(label);
      group.addSpace(10L);
      group.add(control);
      return group;
   }

   /**
    * If the track has any drum pads, the current layout (unless it is the drum layout) is
    * remembered and the drum layout is forced. Otherwise the remembered layout is restored, but only
    * when the drum layout is still showing, so a layout the user picked is kept.
    */
   private void syncDrumLayout(InstrumentTrack track)
   {
      boolean isDrumVisible = track.getDrumPadCount() > 0;
      if (isDrumVisible)
      {
         // Example: when the layout is ISO_FOURTH and a drum track arrives, savedLayout becomes
         // ISO_FOURTH and DRUM is set. If a second drum track follows, DRUM is already current, so
         // savedLayout stays ISO_FOURTH.
         savedLayout = getLayoutSetting().get() == KeyboardLayout.DRUM ? savedLayout : getLayoutSetting().get();
         setLayout(KeyboardLayout.DRUM);
      }
      else
      {
         if (getLayoutSetting().get() == KeyboardLayout.DRUM)
         {
            setLayout(savedLayout);
         }
      }
   }

   /**
    * The layout is synced and the pads refreshed before the listener is added. A null track only
    * clears boundTrack. This method does not remove the listener from a previously bound track;
    * unbindTrack does that.
    */
   void bindTrack(InstrumentTrack track)
   {
      if (track != null)
      {
         syncDrumLayout(track);
         refreshPads();
         track.addDrumPadsListener(selectionListener);
      }
      boundTrack = track;
   }

   void unbindTrack(InstrumentTrack track)
   {
      if (track != null)
      {
         // The listener is removed from the track passed in, not from boundTrack.
         track.removeDrumPadsListener(selectionListener);
      }
      boundTrack = null;
   }

   @Override
   public void dispose()
   {
      // Unbinds whatever track the cursor holds now, then detaches the cursor listener and drops
      // the cursor track.
      super.dispose();
      unbindTrack(trackBinding.getTrack());
      trackBinding.removeTrackListener(visibilityListener);
      trackBinding = null;
   }

   @Override
   protected void onBaseNoteChanged(int maxOctave)
   {
      // The superclass updates the base note first, so getBaseNote below reads the new value.
      super.onBaseNoteChanged(maxOctave);
      updateOctaveButtons();
   }

   void updateOctaveButtons()
   {
      if (octaveUpButton != null)
      {
         // Example: a base note of 96 keeps octave up enabled, and 100 disables it. Octave down is
         // enabled only above 12, so a base note of 12 disables it.
         octaveUpButton.setEnabled(getBaseNote() < 100);
      }
      if (octaveDownButton != null)
      {
         octaveDownButton.setEnabled(getBaseNote() > 12);
      }
   }
}
