/*
 * Builds the mixer strip header for one track as a color strip stacked above a TrackLayout. The
 * layout's header slot is a prebuilt panel with the icon strip, an output-routing toggle and an
 * editable name, and its children are child-track header panels. create runs initialize, which
 * builds that panel and stores the context, then build, which reads both to assemble the layout,
 * and then checks isBuilt. Active-state changes are pushed down to the child TrackHeaderPanel
 * widgets.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ColorScheme;
import com.drarovan.flt.widget.theme.ThemeSettings;
import java.util.List;

public class MixerTrackHeader extends AbstractMixerTrackHeaderWidget {

   public static MixerTrackHeader create(final TrackModel host,
                                          final HeaderSettings params,
                                          final TrackContext trackContext) {

      final MixerTrackHeader headerPanel = new MixerTrackHeader();
      headerPanel.initialize(host, params, trackContext);
      headerPanel.build();

      if (!assertionsDisabled && !headerPanel.isBuilt()) {
         throw new AssertionError();
      }
      return headerPanel;
   }

   protected MixerTrackHeader() {

   }

   /**
    * The header panel is built from host before setupHeader runs, and trackContext is stored here
    * because build needs it.
    */
   protected final void initialize(final TrackModel host,
                                   final HeaderSettings params,
                                   final TrackContext trackContext) {
      headerPanel = buildHeaderLayout(host);
      this.trackContext = trackContext;
      super.setupHeader(host,params);
      finishInit();
   }

   /**
    * Relies on initialize having run, so that getHeaderTrack and trackContext are set; the
    * superclass build runs last, after the content is in place.
    */
   @Override
   public void build() {

      headerColor = ColorStrip.create(6, getHeaderTrack().colorProperty());

      final HeaderChildFactory childFactory = new HeaderChildFactory(this);
      // The layout's header slot returns headerPanel and its children slot uses childFactory, so
      // each child header gets the active state current at its creation.
      layoutFactory = TrackLayout.create(this.getHeaderTrack(),
            new HeaderLayoutFactory(this, childFactory),
                                      trackContext);
      final BoxLayout headerContainer = BoxLayout.vertical();
      headerContainer.setStretchChildren(false);
      headerContainer.setSpacing(0);
      headerContainer.add(createColorSection(headerColor, getHeaderBinding()));
      headerContainer.add(createContentSection(layoutFactory, getHeaderBinding()));
      setContent((CompositeWidget) headerContainer);
      super.build();
   }
   
   protected Widget createHeaderWidget(final ChildTrack doc) {
      return TrackHeaderPanel.create(doc, DeviceChain.of(doc));
   }

   /**
    * Sets outputIcon, iconStrip and nameLabel as a side effect, and getNameLabel and applyTheme
    * later read those fields.
    */
   protected Widget buildHeaderLayout(final TrackModel host) {
      outputIcon = IconButton.create();
      outputIcon.setButtonStyle((ButtonStyle)getTheme().getButtonStyles().getStyle("Borderless"));

      outputIcon.setIconPath("icons/mixer_output_channels.svg");
      outputIcon.setSize(ButtonSize.standard());
      outputIcon.setToggle(true);
      bind(outputIcon.tooltipProperty(), host.getOutputRouting().tooltipTextProperty());
      bind(outputIcon.selectedProperty(), host.getOutputRouting().getTarget().activeProperty());

      iconStrip = TrackIconStrip.create(host);

      final BoxLayout iconRow = BoxLayout.horizontal();
      iconRow.setWeight(1.0f);
      iconRow.add(iconStrip);
      iconRow.addStretch();
      iconRow.add(outputIcon);
      nameLabel = EditableLabel.create(host.nameProperty(), host.fallbackNameProperty());
      nameLabel.getTextStyle().setFont(getTheme().getFonts().getFont("Bold"));
      nameLabel.getTextStyle().setTextColor(getTheme().getColors().getColor("Light Text"));

      final BoxLayout nameRow = BoxLayout.vertical();
      nameRow.add(iconRow);
      nameRow.addStretch();
      nameRow.add(nameLabel);

      // The inner box pads by 2 on each side and fills the width; the outer box adds no padding
      // and only makes the result fill both directions.
      final PaddingBox trackContainer = PaddingBox.create(nameRow, 2,2,2,2);
      trackContainer.setFillWidth(true);
      final PaddingBox container = PaddingBox.createUniform(trackContainer, 0);
      container.setFillHeight(true);
      container.setFillWidth(true);
      return container;
   }
   
   @Override
   public NameLabel getNameLabel() {
      return nameLabel;
   }

   @Override
   protected Widget getHeaderContent() {
      return headerPanel;
   }
  
   /**
    * Runs after the superclass call and copies the active field to every TrackHeaderPanel found
    * under layoutFactory, so the child headers follow the header's state.
    */
   @Override
   protected void onActiveChanged(final boolean selected) {
      super.onActiveChanged(selected);
      final List<TrackHeaderPanel> panelList =
                  layoutFactory.findChildren(TrackHeaderPanel.class);
      for (final TrackHeaderPanel hp: panelList) {
         hp.setActive(this.active);
      }
   }

   /**
    * nameLabel and iconStrip are used without null checks, so this must not run before initialize
    * has built the header layout.
    */
   @Override
   protected void applyTheme(final ThemeSettings newTheme) {
      super.applyTheme(newTheme);
      final ColorValue textLabelTheme = newTheme.getTextColor();
      nameLabel.getTextStyle().setTextColor(textLabelTheme);
      iconStrip.applyTextColor(textLabelTheme);
   }

   @Override
   protected void applyColors(final ColorScheme colorTheme) {
      super.applyColors(colorTheme);
   }

   Widget headerPanel;
   private TrackLayout layoutFactory;
   private TrackIconStrip iconStrip;
   TrackContext trackContext;
   private NameLabel nameLabel;
   private ColorStrip headerColor;
   private IconButton outputIcon;
   
   /**
    * True when assertions are off for this class; create then skips the isBuilt check.
    */
   static final boolean assertionsDisabled = 
      !MixerTrackHeader.class.desiredAssertionStatus();
}
