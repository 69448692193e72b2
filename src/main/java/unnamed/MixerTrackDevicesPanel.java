/*
 * Builds the mixer strip section for a track group as a vertical stack of a group color strip
 * above a GroupLayout. The layout's header shows a group toggle, an output-routing toggle and the
 * group name, and its body holds the child tracks. create runs initialize, then build, then checks
 * isBuilt. The header widgets are made by buildLayout only when DevicesSlotFactory asks for a
 * header, so nameLabel, groupIcon, outputIcon and devicesContent stay null until then.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupModel;
import com.drarovan.flt.widget.theme.ColorScheme;

public class MixerTrackDevicesPanel extends AbstractMixerTrackDevicesPanel {

   public static MixerTrackDevicesPanel create(final TrackGroupModel hostService,
                                               final TrackContext trackContext) {
      final MixerTrackDevicesPanel panel = new MixerTrackDevicesPanel();
      panel.initialize(hostService, trackContext);
      panel.build();

      // Throws only when assertions are enabled for this class and build did not leave the panel
      // built; with assertions off the check is skipped.
      if (!assertionsDisabled && !panel.isBuilt()) {
         throw new AssertionError();
      }
      return panel;
   }

   protected MixerTrackDevicesPanel() {

   }

   protected final void initialize(final TrackGroupModel hostService,
                                   final TrackContext trackContext) {
      // Base setup from the group and its display settings comes first; finishInit after it is an
      // empty hook.
      super.setupDevices(hostService,trackContext.getDisplaySettings());

      finishInit();
      
      
      // Stored before the layout factories are created, because they read it through their owner
      // when building the header and the child column.
      this.trackContext = trackContext;
      final BoxLayout container = BoxLayout.vertical();
      container.setStretchChildren(false);
      container.setSpacing(0);
      colorSwatch = ColorStrip.create(6, hostService
            .groupColorProperty());
      
      container.add(createGroupColorSection(colorSwatch, hostService));

      final DevicesChildFactory childFactory = new DevicesChildFactory(this);
      container.add(
            createGroupContentSection(
            GroupLayout.create(hostService,new DevicesLayoutFactory(this, childFactory),
                 trackContext)
            , hostService));

      setContent((CompositeWidget) container);
   }

   @Override
   public NameLabel getNameLabel() {
      return nameLabel;
   }

   @Override
   protected Widget getHeaderContent() {
      return devicesContent;
   }

   /**
    * Each call builds new buttons and a new label and overwrites groupIcon, outputIcon and
    * nameLabel, so after several header builds the fields refer to the newest widgets only.
    */
   protected Widget buildLayout(final TrackContext trackContext) {

      final TrackGroupModel hostService = getGroupElement();
      final TrackModel hostModel = hostService.getTrackModel();

      getTheme().getSizes();

      final BoxLayout container = BoxLayout.vertical();

      final BoxLayout deviceRow = BoxLayout.horizontal();
      
      groupIcon = IconButton.create();
      groupIcon.setSize(ButtonSize.standard());
      bind(groupIcon.selectedProperty(),hostService.getFoldState().expandedProperty());

      outputIcon = IconButton.create();
      outputIcon.setButtonStyle((ButtonStyle)getTheme().getButtonStyles().getStyle("Borderless"));
      outputIcon.setIconPath("icons/mixer_output_channels.svg");
      outputIcon.setSize(ButtonSize.standard());
      outputIcon.setToggle(true);
      bind(outputIcon.tooltipProperty(), hostModel.getOutputRouting().tooltipTextProperty());
      // The output button shows the routing tooltip and reads as selected while the routing target
      // is active.
      bind(outputIcon.selectedProperty(), hostModel.getOutputRouting().getTarget().activeProperty());

      deviceRow.add(groupIcon);
      deviceRow.addStretch();
      deviceRow.add(outputIcon);
      final BoxLayout nameRow = BoxLayout.horizontal();
      nameLabel = NameLabel.create(hostService.groupNameProperty(), hostService.groupFallbackNameProperty());
      nameLabel.getTextStyle().setFont(getTheme().getFonts().getFont("Bold"));
      nameLabel.getTextStyle().setTextColor(getTheme().getColors().getColor("Light Text"));
      nameRow.add(nameLabel);
      nameRow.addStretch();


      container.add(deviceRow);
      container.addStretch();
      container.add(nameRow);

      return PaddingBox.createUniform(container, 2);
   }

   protected Widget createWidget(final ChildTrack doc) {
      return TrackHeaderPanel.create(doc, DeviceChain.of(doc));
   }

   @Override
   protected void applyColors(final ColorScheme theme) {
      super.applyColors(theme);
      final ColorValue labelTheme = theme.getLabelColor();
      // nameLabel and groupIcon stay null until buildLayout runs, so colors applied before the
      // header exists skip them.
      if(nameLabel != null) {
         nameLabel.getTextStyle().setTextColor(labelTheme);
      }
      if(groupIcon != null) {
         groupIcon.setButtonStyle((ButtonStyle)theme.getButtonStyle());
      }
   }

   private ColorStrip colorSwatch;
   Widget devicesContent;
   TrackContext trackContext;
   private NameLabel nameLabel;
   private IconButton outputIcon;
   private IconButton groupIcon;
   
   /**
    * True when assertions are off for this class; create then skips its isBuilt check.
    */
   static final boolean assertionsDisabled = 
      !MixerTrackDevicesPanel.class.desiredAssertionStatus();
}
