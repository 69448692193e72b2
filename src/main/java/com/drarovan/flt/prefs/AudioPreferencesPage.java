/*
 * Base for audio preference pages: it builds the Swing-like widget tree for sample rate, buffer
 * size and recording-offset rows, and leaves the device lookup, the root panel, the layout and an
 * extra panel to subclasses. Refresh, document-load and state-restore callbacks each run their
 * superclass handling and then funnel into the overridable onUpdate hook. Every settings row goes
 * through addPreferenceRow, which derives its title and tooltip from a localization key. The
 * buffer-size slider stays in step with AudioSettings through bindings plus listeners that
 * recompute its range whenever the available sizes change. setName keeps a hasName flag that
 * validate checks against currentName.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ListModel;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SelectionModel;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

import unnamed.Bindings;
import unnamed.BufferSizeLabel;
import unnamed.DeviceSelector;
import unnamed.DisplayMode;
import unnamed.Dropdown;
import unnamed.DropdownPanel;
import unnamed.GridPanel;
import unnamed.Labels;
import unnamed.Localizer;
import unnamed.Panel;
import unnamed.PanelFactory;
import unnamed.PreferencesPanel;
import unnamed.RangeModel;
import unnamed.RecordingOffsetControl;
import unnamed.Settings;
import unnamed.SettingsTable;
import unnamed.Control;
import unnamed.Slider;
import unnamed.Styles;
import unnamed.StringValue;
import unnamed.TagId;
import unnamed.Text;
import unnamed.ValueBinding;
import unnamed.IntValue;
import unnamed.Widget;

public abstract class AudioPreferencesPage extends PreferencesPageModel
{
   static final Text automaticMode = new StringValue("Automatic");

   protected AudioPreferencesPage()
   {
   }
   
   /**
    * Final, so subclasses cannot redirect the title away from setHeading.
    */
   protected final void setTitle(final String title)
   {
      setHeading(title);
   }
   
   public abstract boolean isAvailable();

   /**
    * The argument must also be a Settings, because the cast throws ClassCastException otherwise.
    */
   public void applyTo(final AudioSettings settings)
   {
      attach((Settings)settings);
   }
   
   @Override
   public void onRefresh()
   {
      super.onRefresh();
      updateState();
   }
   
   @Override
   public void onDocumentLoaded(final DocumentReader document) throws InvalidDocumentException
   {
      super.onDocumentLoaded(document);
      updateState();
   }
   
   @Override
   public void onStateRestored(final ModelObject state)
   {
      super.onStateRestored(state);
      updateState();
   }
   
   /**
    * Single point that the three lifecycle callbacks above reach, each only after its super call,
    * so onUpdate sees the refreshed, loaded or restored state.
    */
   private void updateState()
   {
      onUpdate();
   }
   
   /**
    * No-op hook that subclasses override to re-sync their own controls.
    */
   protected void onUpdate()
   {
   }

   @Override
   public String toString()
   {
      // Returns the display name so that list and dropdown renderers that call toString show it.
      return getDisplayName();
   }
   
   public boolean isReadOnly()
   {
      return false;
   }
   
   public abstract AudioSettings getDevice();

   public abstract AudioSettings getSelectedDevice();

   public void onClosed()
   {
   }
   
   /**
    * hasName is derived from currentName after the superclass call. validate asserts that the two
    * agree, so any other path that changes currentName must update hasName as well.
    */
   @Override
   protected void setName(final String name)
   {
      super.setName(name);
      setHasName(!currentName.isEmpty());
   }
   
   public void handleBackendDied(final String type)
   {
      // Puts the engine into state 0 before showing the "audio_backend_died" message, which
      // receives the backend type as its only format argument.
      Application.getInstance().getEngine().setState(0);
      Application.getInstance().showMessage("audio_backend_died", new Object[]{type});
   }

   public abstract Widget createRootPanel();

   /**
    * Builds the content through the populatePanel hook and wraps it in a PreferencesPanel titled
    * with the page title.
    */
   public Widget createPanel()
   {
      final Panel content = Panel.create();
      populatePanel(content);
      return PreferencesPanel.create(getPageTitle(), content);
   }
   
   protected void populatePanel(final Panel content)
   {
      // The description table is drawn in the style's secondary text colour, so it reads as
      // explanatory text under the page title.
      final SettingsTable settings = SettingsTable.create(getDescription());
      settings.setTextColor(settings.getStyle().getSecondaryTextColor());
      content.add(settings);
   }
   
   /**
    * With a key such as "preferences.audio.sample_rate", the label shows the translation of
    * "preferences.audio.sample_rate.title" and the widget gets the translation of
    * "preferences.audio.sample_rate.tooltip" as its tooltip. A null key gives an empty label and
    * leaves the widget's tooltip untouched. The row is appended to settings and returned, not the
    * widget.
    */
   protected Widget addPreferenceRow(final Panel settings, final String key, final Widget widget)
   {
      widget.setPrimaryTag(new TagId(19L));
      final Widget titleLabel = Labels.create(key != null ? Localizer.translate(key + ".title") : "");
      titleLabel.setOpacity(1.0f);
      if(key != null)
         widget.setTooltip(Localizer.translate(key + ".tooltip"));
      final Panel row = Panel.createRow(3);
      row.setAlignment(0.5f);
      final GridPanel labels = GridPanel.createPadded(titleLabel, 2, 2, 0, 0);
      labels.setVerticallyCentered(true);
      row.add(labels);
      // Weight 1.0 gives the control all the width that the label column leaves over.
      row.addWeighted(widget, 1.0f);
      settings.add(row);
      return row;
   }

   public abstract void layout(Panel panel);
   
   protected Control createDeviceSelector(final ListModel factory, final SelectionModel mode, final boolean output)
   {
      final DeviceSelector selector = DeviceSelector.create();
      selector.setItems(factory);
      selector.setForOutput(output);
      selector.setIcon(Icons.primary());
      selector.setIcon(Icons.secondary());
      selector.setDisplayMode(DisplayMode.ICONS_AND_TEXT);
      // Ties the selector's selection to the caller's SelectionModel, so choosing an entry updates
      // mode and the reverse.
      DeviceSelector.bindSelection(selector.getSelection(), mode);
      selector.setPrimaryTag(new TagId(21L));
      return selector;
   }
   

   /**
    * Stacks the settings column above the subclass's createExtraPanel output and titles the result
    * with settings.getDisplayTitle().
    */
   protected Widget createAudioPanel(final AudioSettings settings)
   {
      final Panel content = Panel.create();
      final Panel audioSettings = Panel.createColumn(3);
      content.add(audioSettings);
      addAudioSettings(settings, audioSettings);
      content.add(createExtraPanel());
      return PreferencesPanel.create(settings.getDisplayTitle(), content);
   }
   
   protected void addAudioSettings(final AudioSettings settings, final Panel audioSettings)
   {
      // showSampleRate and showBufferSize return true here; subclasses override them to drop a
      // row. The recording-correction row is added unconditionally.
      if(showSampleRate())
         addPreferenceRow(audioSettings, "preferences.audio.sample_rate", createSampleRateControl(settings));
      if(showBufferSize())
         addPreferenceRow(audioSettings, "preferences.audio.buffer_size", createBufferSizeControl(settings));
      final Widget recordingOffsetPanel = createRecordingCorrectionControl(settings);
      recordingOffsetPanel.setSecondaryTag(Styles.defaultTag());
      addPreferenceRow(audioSettings, "preferences.audio.recording_correction_offset", recordingOffsetPanel); 
   }

   
   public boolean showSampleRate()
   {
      return true;
   }
   
   public boolean showBufferSize()
   {
      return true;
   }

   protected Widget createSampleRateControl(final AudioSettings settings)
   {
      final DeviceSelector sampleRate = DeviceSelector.create();
      sampleRate.setTooltip(Localizer.translate("preferences.audio.sample_rate.tooltip"));
      sampleRate.setItems(settings.getSampleRates());
      // The selection is bound to settings.getSampleRate(), and SampleRateListener also receives
      // this page to react to selection changes.
      Bindings.bind(sampleRate.getSelection(), settings.getSampleRate());
      sampleRate.addSelectionListener(new SampleRateListener(this));
      return sampleRate;
   }

   protected Widget createBufferSizeControl(final AudioSettings settings)
   {
      final Panel bufferSize = PanelFactory.createColumn();
      final Panel sliderPanel = PanelFactory.createRow();
      final Dropdown bufferSizeInfo = Dropdown.create();
      bufferSizeInfo.setText(Localizer.translate("preferences.audio.buffer_size.auto"));
      bufferSizeInfo.setSecondaryTag(new TagId(37L));
      bufferSizeInfo.setPrimaryTag(Styles.defaultTag());
      // The "auto" dropdown's action resets the buffer size index to 0. Its toggle state is bound
      // through a ValueBinding that pairs IntValue 0 with the same index model.
      bufferSizeInfo.setAction(() -> settings.setBufferSizeIndex(0) );
      Bindings.bind(bufferSizeInfo.getToggleState(), new ValueBinding(new IntValue(0), settings.getBufferSizeIndexModel()));
      sliderPanel.add(BufferSizeLabel.create(settings));
      sliderPanel.add(createBufferSizeSlider(settings));
      final GridPanel sliderRow = GridPanel.createWrapped(sliderPanel, 1);
      sliderRow.setInsets(sliderRow.getMetrics().getSpacing().getSmall());
      sliderRow.setLayout(sliderRow.getStyle().getDefaultLayout());
      bufferSize.add(bufferSizeInfo);
      bufferSize.add(sliderRow);
      return bufferSize;
   }

   /**
    * The slider works on indices into the buffer-size range, not on sizes. With 8 available sizes
    * it spans 0 to 7; with 0 or 1 size the maximum is 0. The binding keeps its value in step with
    * the index model, and BufferSizeListener handles user moves.
    */
   private Slider createBufferSizeSlider(final AudioSettings settings)
   {
      final Slider bufferSizeSlider = Slider.create();
      final RangeModel rangeModel = settings.getBufferSizeRange();
      // one slider step per available buffer size
      bufferSizeSlider.setMinimum(0.0);
      bufferSizeSlider.setMaximum(rangeModel.getSize() > 1 ? rangeModel.getSize() - 1 : 0.0);
      bufferSizeSlider.setEditable(false);
      bufferSizeSlider.setSliderStyle(bufferSizeSlider.getSkin().getSliderStyles().compact());
      bufferSizeSlider.setPadding(6.0);
      bufferSizeSlider.setShowValue(true);
      bufferSizeSlider.setSecondaryTag(Styles.defaultTag());
      bufferSizeSlider.addValueListener(new BufferSizeListener(this, settings, rangeModel));
      bufferSizeSlider.setTooltip(Localizer.translate("preferences.audio.buffer_size.tooltip"));
      Bindings.bind(bufferSizeSlider.getValueState(), new BufferSizeBinding(this, settings, settings.getBufferSizeIndexModel()));
      // When the set of sizes changes, the maximum is recomputed by the same rule as above, from
      // the rangeModel captured here rather than from a fresh getBufferSizeRange call. The value
      // text is then set from settings.getBufferSize() before the slider refreshes.
      settings.addBufferSizesListener((event)->{
         bufferSizeSlider.setMaximum(rangeModel.getSize() > 1 ? rangeModel.getSize() - 1 : 0.0);
         final int valueIndex = settings.getBufferSize();
         bufferSizeSlider.setValueText(Integer.toString(valueIndex));
         bufferSizeSlider.refresh();
      });
      settings.addChangeListener((event)->bufferSizeSlider.refresh());
      return bufferSizeSlider;
   }

   private Widget createRecordingCorrectionControl(final AudioSettings settings)
   {
      // The slider only displays the recording offset. Editing goes through the
      // RecordingOffsetControl, which works on the IntProperty from getRecordingOffsetProperty.
      final Slider slider = Slider.forValue(settings.getRecordingOffset());
      slider.setEditable(false);
      slider.setSliderStyle(slider.getSkin().getSliderStyles().wide());
      slider.setShowValue(true);
      final IntProperty recording = settings.getRecordingOffsetProperty();
      slider.setEditor(new RecordingOffsetControl(Localizer.translate("preferences.audio.recording_correction_offset.title"), recording, true));
      slider.setTooltip(Localizer.translate("preferences.audio.recording_correction_offset.tooltip"));
      return slider;
   }
   
   protected abstract Widget createExtraPanel();

   protected Widget createDeviceControl(final SelectionModel controlModel, final boolean oneDimensional)
   {
      final DropdownPanel dropdownControl = DropdownPanel.create();
      // The RecordingToggleHandler is given this page and the oneDimensional flag for handling
      // dropdown items, while the selection is bound to controlModel.
      dropdownControl.setItemHandler(new RecordingToggleHandler(this, oneDimensional));
      DropdownPanel.bindSelection(dropdownControl.getSelection(), controlModel);
      return dropdownControl;
   }

   protected boolean isAdvanced()
   {
      return false;
   }

   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
      // the flag must mirror whether a name is set
      assert hasName == !currentName.isEmpty();
   }
}
