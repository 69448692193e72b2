/*
 * Mixer strip widget for one track: create builds the strip and runs initializeStrip then
 * completeInit, and initializeStrip binds the document and builds the widget tree in buildContent.
 * The tree holds a fader, a meter bar and a level meter fed from the track, solo and mute buttons,
 * and an effect wrapper around the whole row. The protected hooks for layout, wrapping, theme
 * indices, meter style, monitor mode and label gap let subclasses change the look without touching
 * buildContent. Widget visibility and effect state follow boolean values through
 * wrapWithChannelChain.
 */
package unnamed;

public class ChannelStripWidget extends AbstractToggleItem {
    private MeterBar layout;
    private LevelMeter meter;
    protected TrackSlider faderControl;
    protected IconButton muteButton;
    protected ToggleButton soloButton;

    public static ChannelStripWidget create(TrackModel document) {
        ChannelStripWidget widget = new ChannelStripWidget();
        widget.initializeStrip(document);
        widget.completeInit();
        assert widget.isInitialized();
        return widget;
    }

    protected ChannelStripWidget() {}

    protected final void initializeStrip(TrackModel document) {
        // The document is bound first; buildContent then reads the track's sources from the same
        // model.
        super.initialize(document);
        ensureInit();
        Widget innerWidget = buildContent(document);
        // hasMeter is true by default, so the tree is wrapped in a flat-bordered padding of 2, 2,
        // 1, 1 given as left, top, right, bottom.
        if(hasMeter())
            setContent((ContentNode)wrapWithInsets(innerWidget, 2, 2, 1, 1));
        else
            setContent((ContentNode)innerWidget);
    }

  private Widget buildContent(TrackModel document) {
    TrackModel trackWrap = document.getTrack();
    layout = MeterBar.create(com.drarovan.base.geom.Orientation.VERTICAL);
    layout.setSizePolicy(SizePolicy.defaultPolicy());
    layout.setMeterSource(trackWrap.getMeterSource());
    meter = LevelMeter.create(getMeterStyle(), true);
    meter.setLevelSource(trackWrap.getLevelSource());
    com.drarovan.ramona.core.NameParameter nameSource = document.getTrack().getNameSource();
    faderControl = TrackSlider.create(document, false);
    faderControl.setNameSource(nameSource);
    faderControl.setLabelGap(getLabelGap());
    faderControl.setMonitorMode(getMonitorMode());
    // The fader's visibility follows this strip's own enabled flag.
    wrapWithChannelChain(faderControl.visibleProperty(), createRef());
    BoxLayout rowContainer = BoxLayout.horizontal();
    rowContainer.setSpacing(2);
    // usesFaderLayout is true by default, giving fader then meter bar in one row; otherwise a
    // padded meter bar comes first, followed by a column of name label over fader.
    if (usesFaderLayout()) {
      rowContainer.add(faderControl);
      rowContainer.add(layout);
    } else {
      TextLabel label = TextLabel.create();
      label.setNameSource(nameSource);
      BoxLayout faderColumn = BoxLayout.vertical();
      faderColumn.setSpacing(0);
      faderColumn.setInsets(2L);
      faderColumn.add(label);
      faderColumn.add(faderControl);
      rowContainer.add(Padding.wrap(layout, 0, 0, 6, 6));
      rowContainer.add(faderColumn);
    }
    Padding content = wrapInPanel(rowContainer);
    content.setShadow(getSkin().getPanelStyle().getShadow());
    content.setBorder(getBorders().getRounded());
    // The panel background and the button colors come from theme indices returned by the getter
    // hooks, 26, 25 and 21 by default.
    content.setBackground(new ThemeColor(getMuteIconId()));
    ThemeColor soloIcon = new ThemeColor(getSoloIconId());
    ThemeColor monitorIcon = new ThemeColor(getMonitorIconId());
    muteButton = IconButton.withIcon("icons/mute.svg");
    muteButton.setValueSource(trackWrap.getMuteSource());
    muteButton.getButton().setToolTip("Mute the channel output.");
    soloButton = ToggleButton.create();
    soloButton.setStyle((ButtonStyle)getTheme().getButtonStyles().lookup("Monitoring"));
    soloButton.setIcon("icons/solo.svg");
    soloButton.setToolTip("Solo the track output.");
    // The solo button's active state mirrors the track's solo source; a dropped selection goes to
    // the track, and the button is bound to the solo controller.
    wrapWithChannelChain(soloButton.activeProperty(), document.getTrack().getSoloSource());
    soloButton.setDropTarget(new SelectionListenerAdapter(this, document));
    ButtonBinding.attach(soloButton, document.getSoloController());
    BoxLayout actionLayout = BoxLayout.horizontal();
    BoxLayout buttonsLayout = BoxLayout.vertical();
    actionLayout.setWeight(0.5F);
    // The button column is added before configureLayout and the panel after, so the buttons come
    // before the panel in the row; the column is filled below after being added.
    actionLayout.add(wrapContent(buttonsLayout));
    configureLayout(actionLayout);
    actionLayout.add(content);
    buttonsLayout.setSpacing(3);
    buttonsLayout.add(meter);
    meter.setAlignment(Alignment.center());
    buttonsLayout.addStretch();
    buttonsLayout.add(soloButton);
    buttonsLayout.add(muteButton);
    buttonsLayout.setAlignment(Alignment.center());
    muteButton.setBackground(soloIcon);
    muteButton.getButton().setHighlightColor(monitorIcon);
    muteButton.setAlignmentFactor(0.5F);
    soloButton.setBackground(soloIcon);
    soloButton.setHighlightColor(monitorIcon);
    soloButton.setAlignmentFactor(0.5F);
    // wrapInBox pads and clips the row. The highlight uses the theme index from getHighlightIndex, 127 by
    // default.
    Component boxed = wrapInBox(actionLayout);
    boxed.setHighlightColor(new ThemeColor(getHighlightIndex()));
    boxed.setWeight(1.0F);
    EffectWrapper innerComponent = EffectWrapper.wrap(boxed, DefaultEffect.create());
    // The solo button is shown when the chain value is true, and the effect is enabled exactly
    // when it is false.
    BooleanValue chain = buildChannelChain(document);
    wrapWithChannelChain(soloButton.visibleProperty(), chain);
    wrapWithChannelChain(innerComponent.getEffectEnabled(), new NegatedValue(chain));
    return innerComponent;
  }

  protected Padding wrapInPanel(Component contents) {
    return Padding.wrapUniform(contents, 2);
  }

  protected void configureLayout(BoxLayout layout) {
    layout.setInsets(5L);
  }

  protected Component wrapContent(BoxLayout container) {
    return container;
  }

  protected Component wrapInBox(BoxLayout contents) {
    contents.setAlignmentFactor(0.5F);
    Padding panel = Padding.wrap(contents, 4, 5, 6, 5);
    panel.setClipChildren(true);
    return panel;
  }

  protected int getHighlightIndex() {
    return 127;
  }

  protected boolean usesFaderLayout() {
    return true;
  }

  protected boolean hasMeter() {
    return true;
  }

  protected MeterStyle getMeterStyle() {
    return com.drarovan.flt.app.Application.getInstance().getPreferences().getMeterSettings().getMeterStyle();
  }

  protected MonitorMode getMonitorMode() {
    return MonitorMode.NONE;
  }

  protected int getLabelGap() {
    return 7;
  }

  protected int getMuteIconId() {
    return 26;
  }

  protected int getSoloIconId() {
    return 25;
  }

  protected int getMonitorIconId() {
    return 21;
  }

    /**
     * Package-private helper: pads the widget by the given amounts and gives it a flat border.
     */
    Padding wrapWithInsets(Widget innerWidget, int left, int top, int right, int bottom) {
        Padding container = Padding.create(left, top, right, bottom);
        container.setContent((ContentNode)innerWidget);
        container.setBorder(getBorders().getFlat());
        return container;
    }
}
