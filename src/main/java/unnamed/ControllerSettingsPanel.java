/*
 * Preferences panel for one controller. The header shows the type name, an editable device label,
 * a settings tab and MIDI in/out port choices. When the controller class is found, it adds a
 * notifications tab and refresh and help buttons, and it ends with a remove button. Below the
 * header is an expandable list of settings categories. Lists are rendered by DynamicWidget with
 * factory classes that call back into this class: one choice per MIDI port assignment, one row per
 * category and one widget per setting inside it. Widget state is tied to settings properties
 * through bind, so changes flow between them.
 */
package unnamed;

import com.drarovan.base.control_surface.ControlSurfaceClass;
import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ActionSetting;
import com.drarovan.flt.prefs.BooleanSetting;
import com.drarovan.flt.prefs.ControllerManager;
import com.drarovan.flt.prefs.ControllerSetting;
import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.flt.prefs.EnumSetting;
import com.drarovan.flt.prefs.MidiPortAssignment;
import com.drarovan.flt.prefs.NumberSetting;
import com.drarovan.flt.prefs.SettingsCategory;
import com.drarovan.ramona.core.ObservableList;
import com.drarovan.ramona.core.StringProperty;

import java.io.File;

public class ControllerSettingsPanel extends AbstractControllerSettingsPanel {
   /**
    * Order matters: initialize stores the settings before activate, so the attach hook and content
    * building find them set.
    */
   public static ControllerSettingsPanel create(ControllerSettings settings) {
      ControllerSettingsPanel panel = new ControllerSettingsPanel();
      panel.initialize(settings);
      panel.activate();
      assert panel.isActivated();

      return panel;
   }

   protected ControllerSettingsPanel() {
   }

   protected final void initialize(ControllerSettings settings) {
      // Base initialization runs before the settings are stored.
      super.init();
      this.setSettings(settings);
   }

   @Override
   protected void buildContent() {
      super.buildContent();
      ControllerManager controller = Application.get().getPreferences().getControllerManager();
      Theme theme = this.getTheme();
      Palette palette = this.getPalette();
      RowLayout titleRow = RowLayout.horizontal();
      // The field is given the label property together with a ValueControl over the label and its
      // default label.
      TextFieldWidget deviceField = TextFieldWidget.create((Control)this.settings.getLabel(),
         (Control)new ValueControl(this.settings.getLabel(), this.settings.getDefaultLabel()));
      deviceField.setEditable(true);
      deviceField.setTooltip(Localizer.translate("preferences.controllers.device_label.tooltip"));
      LabelWidget nameLabel = deviceField.getLabelWidget();
      nameLabel.setTextColor(palette.getTextColor());
      nameLabel.setStyle((LabelStyle)theme.getLabelStyles().getPrimary());
      LabelWidget typeLabel = LabelWidget.create();
      typeLabel.setTextColor(palette.getSecondaryTextColor());
      typeLabel.setStyle((LabelStyle)theme.getLabelStyles().getSecondary());
      // The type label's text follows the settings' type name through the binding.
      this.bind(typeLabel.getTextProperty(), this.settings.getTypeName());
      titleRow.setCrossAlignment(0.5F);
      ButtonWidget removeButton = ButtonWidget.create();
      removeButton.setIcon("icons/close.svg");
      removeButton.setTooltip(Localizer.translate("preferences.controllers.remove_device.tooltip"));
      removeButton.setWidth(Spacing.auto());
      removeButton.setHeight(ButtonStyle.standard());
      // Removing a device goes through the ControllerManager taken from the running Application.
      removeButton.setAction(new ControllerEnableAction(this, controller));
      titleRow.add(typeLabel);
      titleRow.addSpace(3L);
      titleRow.add(deviceField);
      titleRow.addFiller();
      RowLayout titleColumn = RowLayout.vertical();
      titleColumn.add(titleRow);
      titleColumn.addFiller();
      RowLayout buttonRow = RowLayout.horizontal();
      buttonRow.setSpacing(4);
      titleColumn.add(buttonRow);
      // Both 17-unit sizes are shared by the tabs and icon buttons in the button row, so they
      // render at the same size.
      Size iconSize = new Size(17L);
      Size iconSize2 = new Size(17L);
      TabWidget settingsTab = TabWidget.create();
      settingsTab.setWidth(iconSize);
      settingsTab.setHeight(iconSize2);
      settingsTab.setAlignment(0.5F);
      settingsTab.setIcon("icons/browser/browser_tab_configuration.svg");
      settingsTab.setTooltip(Localizer.translate("preferences.controllers.settings.tooltip"));
      settingsTab.setStyle((TabStyle)theme.getTabStyles().get("Borderless"));
      settingsTab.setBackgroundColor((ColorSource)palette.getSelectionColor());
      // The tab shows only while the expression finds at least one preference category; the name
      // resolves through the scope set up in evalScope.
      this.bind(settingsTab.getVisibleProperty(), "control_surface_settings.preference_categories.count > 0");
      // The same show-settings property drives the category list's expanded state below, so
      // selecting this tab opens or closes that list.
      this.bind(settingsTab.getSelectedProperty(), this.settings.getShowSettings());
      buttonRow.add(settingsTab);
      ControlSurfaceClass controllerClass = Application.get().getControlSurfaceRegistry().findClass(this.settings.getControllerClassId());
      // If no class is registered for the id, the notifications tab and the refresh and help
      // buttons are left out of the button row.
      if (controllerClass != null) {
         // The help document sits beside the controller script, under "html" instead of "control.js".
         File helpFile = new File(controllerClass.getFile().getAbsolutePath().replace("control.js", "html"));
         TabWidget notificationTab = TabWidget.create();
         notificationTab.setWidth(iconSize);
         notificationTab.setHeight(iconSize2);
         notificationTab.setAlignment(0.5F);
         notificationTab.setIcon("icons/controller_notification.svg");
         notificationTab.setTooltip(Localizer.translate("preferences.controllers.notifications.tooltip"));
         notificationTab.setStyle((TabStyle)theme.getTabStyles().get("Borderless"));
         notificationTab.setBackgroundColor((ColorSource)palette.getSelectionColor());
         this.bind(notificationTab.getSelectedProperty(), this.settings.getShowNotifications());
         buttonRow.add(notificationTab);
         ButtonWidget refreshButton = ButtonWidget.create();
         refreshButton.setIcon("icons/refresh.svg");
         refreshButton.setStyle((IconStyle)theme.getButtonStyles().get("Icon button"));
         refreshButton.setWidth(iconSize);
         refreshButton.setHeight(iconSize2);
         refreshButton.setAction(new ControllerRefreshAction(this, controller));
         buttonRow.add(refreshButton);
         ButtonWidget helpButton = ButtonWidget.create();
         helpButton.setIcon("icons/help.svg");
         helpButton.setStyle((IconStyle)theme.getButtonStyles().get("Icon button"));
         helpButton.setWidth(iconSize);
         helpButton.setHeight(iconSize2);
         // Whether the file exists is checked when the panel is built. Only if it exists does the
         // button get its action and the help tooltip.
         helpButton.setEnabled(helpFile.exists());
         if (helpFile.exists()) {
            helpButton.setTooltip(Localizer.translate("preferences.controllers.help_available.tooltip"));
            helpButton.setAction(new ControllerHelpAction(this, helpFile, helpButton));
         } else {
            helpButton.setTooltip(Localizer.translate("preferences.controllers.no_help_available.tooltip"));
         }

         buttonRow.add(helpButton);
      }

      RowLayout midiColumn = RowLayout.vertical();
      midiColumn.setSpacing(5);
      DynamicWidget midiInWidget = DynamicWidget.create();
      midiInWidget.setSpacing(1);
      // One choice row is built per MidiPortAssignment in the input list, offering the manager's
      // MIDI input ports.
      midiInWidget.setFactory(new MidiInRowFactory(this, controller));
      midiInWidget.setModel((Object)this.settings.getMidiInputs());
      RowLayout midiInRow = RowLayout.horizontal();
      midiInRow.setSpacing(4);
      IconWidget midiInIcon = IconWidget.create("icons/midi_in.svg");
      midiInIcon.setColor((ColorSource)palette.getTextColor());
      midiInIcon.setAlignment(0.5F);
      midiInRow.add(midiInIcon);
      midiInRow.add(midiInWidget);
      midiColumn.add(midiInRow);
      DynamicWidget midiOutWidget = DynamicWidget.create();
      midiOutWidget.setSpacing(1);
      // Same as the input side, but built from the output assignments and output ports.
      midiOutWidget.setFactory(new MidiOutRowFactory(this, controller));
      midiOutWidget.setModel((Object)this.settings.getMidiOutputs());
      RowLayout midiOutRow = RowLayout.horizontal();
      midiOutRow.setSpacing(4);
      IconWidget midiOutIcon = IconWidget.create("icons/midi_out.svg");
      midiOutIcon.setColor((ColorSource)palette.getTextColor());
      midiOutIcon.setAlignment(0.5F);
      midiOutRow.add(midiOutIcon);
      midiOutRow.add(midiOutWidget);
      midiColumn.add(midiOutRow);
      PaddedBox outerPadded = PaddedBox.create(titleColumn, 7, 5, 2, 6);
      PaddedBox midiPadded = PaddedBox.create(midiColumn, 3, 3, 4, 4);
      // From left to right, the header holds the title column, the MIDI column and the remove
      // button.
      RowLayout headerRow = RowLayout.horizontal();
      headerRow.setSpacing(1);
      headerRow.add(outerPadded);
      headerRow.add(midiPadded);
      headerRow.add(removeButton);
      PaddedBox headerBox = PaddedBox.create(headerRow, 0);
      headerBox.setFillWidth(true);
      headerBox.setFillHeight(true);
      headerBox.setHeight(Spacing.auto());
      // The category list sits below the header; its expanded state is bound just below.
      AlignedBox helpAlign = this.createLabeledValue(this.settings.getCategories());
      this.bind(helpAlign.getExpandedProperty(), this.settings.getShowSettings());
      RowLayout rootColumn = RowLayout.vertical();
      rootColumn.setSpacing(0);
      rootColumn.add(headerBox);
      rootColumn.add(helpAlign);
      PaddedBox rootBox = PaddedBox.create(rootColumn, 0);
      rootBox.setFillWidth(true);
      rootBox.setFillHeight(true);
      rootBox.setBorder(this.getStyleSheet().getPanelStyle().getBorder());
      rootBox.setBackgroundColor((ColorSource)palette.getBackgroundColor());
      rootBox.setHeight(Spacing.auto());
      this.setContent((Content)rootBox);
   }

   /**
    * Builds one port choice. None is allowed so an assignment can be left empty, and the selection
    * is bound to the assignment's selected port.
    */
   public Widget createParameterRow(MidiPortAssignment choice, ObservableList value) {
      ChoiceWidget choiceWidget = ChoiceWidget.create();
      choiceWidget.setItems(value);
      choiceWidget.setAllowNone(true);
      choiceWidget.setNoneText("None");
      choiceWidget.setWidth(new Size(151L));
      this.bind(choiceWidget.getSelectedProperty(), choice.getSelectedPort());
      return choiceWidget;
   }

   /**
    * Wraps a growing DynamicWidget of categories in an AlignedBox on the bottom side.
    * ParameterRowFactory turns each category into a row through the method below.
    */
   private AlignedBox createLabeledValue(ObservableList value) {
      ParameterRowFactory parameterFactory = new ParameterRowFactory(this);
      DynamicWidget dynamicWidget = DynamicWidget.create();
      dynamicWidget.setSpacing(1);
      dynamicWidget.setGrow(1.0F);
      dynamicWidget.setFactory(parameterFactory);
      dynamicWidget.setModel((Object)value);
      return AlignedBox.create(PaddedBox.create(dynamicWidget, 0, 0, 0, 1), Side.BOTTOM);
   }

   /**
    * One row per category: a header label, a filler pushing the settings to the right, and a
    * DynamicWidget that builds each setting through SettingWidgetFactory.
    */
   Widget createParameterRow(SettingsCategory parameter) {
      SettingWidgetFactory settingFactory = new SettingWidgetFactory(this);
      DynamicWidget dynamicWidget = DynamicWidget.create();
      dynamicWidget.setSpacing(4);
      dynamicWidget.setGrow(1.0F);
      dynamicWidget.setFactory(settingFactory);
      dynamicWidget.setModel((Object)parameter.getSettings());
      RowLayout row = RowLayout.horizontal();
      row.setBackgroundColor((ColorSource)this.getPalette().getRowColor());
      row.setSpacing(4);
      Theme theme = this.getTheme();
      TextWidget label = TextWidget.create(parameter.getName());
      label.setStyle((LabelStyle)theme.getHeaderStyles().getDefault());
      // The header color is resolved against this row.
      label.setTextColor(theme.getTextColors().getHeader().resolve(row));
      label.setAlignment(0.5F);
      row.add(label);
      row.addFiller();
      row.add(dynamicWidget);
      PaddedBox paddedRow = PaddedBox.create(row, 7, 4, 5, 4);
      paddedRow.setBackgroundColor((ColorSource)this.getPalette().getRowColor());
      paddedRow.setFillWidth(true);
      paddedRow.setHeight(Spacing.auto());
      PaddedBox outerBox = PaddedBox.create(paddedRow, 1, 1, 0, 0);
      outerBox.setFillHeight(true);
      outerBox.setHeight(Spacing.auto());
      return outerBox;
   }

   /**
    * Chooses the control by setting type, checked in this order: action gives a button, number
    * gives a slider, enum gives a segmented choice plus a dropdown, and boolean gives a checkbox.
    * Each control is 170 units wide and is placed next to the label in a 220-unit row.
    */
   Widget createSettingWidget(ControllerSetting setting) {
      String label = setting.getLabel();
      TextWidget labelWidget = TextWidget.create(label);
      labelWidget.setAlignment(0.5F);
      labelWidget.setGrow(1.0F);
      Size controlWidth = new Size(170L);
      Widget controllerWidget;
      if (setting instanceof ActionSetting) {
         ActionSetting buttonSetting = (ActionSetting)setting;
         ButtonWidget button = ButtonWidget.create(buttonSetting.getButtonText());
         button.setWidth(controlWidth);
         button.setAction(new ButtonPressAction(this, buttonSetting));
         controllerWidget = button;
      } else if (setting instanceof NumberSetting) {
         NumberSetting numberSetting = (NumberSetting)setting;
         SliderWidget slider = SliderWidget.create();
         slider.setMinimum(numberSetting.getMinimum());
         slider.setMaximum(numberSetting.getMaximum());
         slider.setWidth(controlWidth);
         slider.setFormatter(new SettingValueFormatter(this, label, numberSetting));
         // A NumberSetting becomes a slider bounded by the setting's minimum and maximum.
         // SettingValueFormatter renders its text.
         this.bind(slider.getValueProperty(), numberSetting.getValue());
         controllerWidget = slider;
      } else if (setting instanceof EnumSetting) {
         EnumSetting choiceSetting = (EnumSetting)setting;
         String[] options = choiceSetting.getOptions();
         StringProperty binding = choiceSetting.getValue();
         ChoiceWidget choice = ChoiceWidget.create();
         choice.setItems(options);
         choice.setAllowNone(false);
         choice.setWidth(controlWidth);
         // The dropdown and the segmented control share one StringProperty, so a change in either
         // updates both. Both are placed in one group.
         this.bind(choice.getSelectedProperty(), binding);
         SegmentedChoice segmented = SegmentedChoice.create(binding, options);
         segmented.setAllowNone(false);
         segmented.setWidth(controlWidth);
         GroupWidget group = GroupWidget.create();
         group.setWidth(controlWidth);
         group.add(segmented);
         group.add(choice);
         controllerWidget = group;
      } else {
         if (!(setting instanceof BooleanSetting)) {
            // An unknown setting type trips the assertion when assertions are on; otherwise an
            // empty RowWidget is returned instead.
            assert false;

            return RowWidget.create();
         }

         CheckboxWidget checkbox = CheckboxWidget.create();
         checkbox.setWidth(controlWidth);
         this.bind(checkbox.getCheckedProperty(), ((BooleanSetting)setting).getValue());
         controllerWidget = checkbox;
      }

      RowLayout row = RowLayout.horizontal();
      row.setWidth(new Size(220L));
      row.setSpacing(7);
      row.setGrow(1.0F);
      row.add(labelWidget);
      row.add(controllerWidget);
      // The whole row, label included, follows the setting's visible and enabled flags.
      this.bind(row.getVisibleProperty(), setting.getVisible());
      this.bind(row.getEnabledProperty(), setting.getEnabled());
      return row;
   }
}
