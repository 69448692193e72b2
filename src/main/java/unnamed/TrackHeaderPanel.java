/*
 * Track panel that joins a header row to the track's chain list. A TrackHeaderPanelHandler hands
 * the stored header widget to the ChainList. The content is an indent spacer followed by the
 * chain, each decorated for the item. The label and indicator created with the header are reused
 * by getNameLabel, refreshHeader and applyTheme.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;

public class TrackHeaderPanel extends TrackPanel {
  private EditableLabel label;
  private TrackColorIndicator indicator;
  Widget headerLabel;
  private Spacer padding;

  public static TrackHeaderPanel create(Track tt, DeviceChain dc) {
    TrackHeaderPanel p = new TrackHeaderPanel();
    p.initTrackHeader(tt,dc);
    p.finishInit();
    assert p.isValid();
    return p;
  }

  protected TrackHeaderPanel() {
  }

  protected final void initTrackHeader(final Track tt, DeviceChain dc) {
    // Builds the header, label and indicator first, so these fields are set before the superclass
    // setup and the chain list creation that follow.
    this.headerLabel = this.createHeaderRow(tt);
    super.initTrackPanel(tt);
    this.initHeaderBase();
    this.padding = Spacer.ofWidth(6L);
    // Binds the spacer width to the track's indent property instead of leaving it at the fixed 6.
    this.bind(this.padding.width(), tt.getIndent());

    final TrackHeaderPanelFactory componentFactory = new TrackHeaderPanelFactory(this);
    // The handler passes the panel factory to each ChainEntryWidget, and through it
    // TrackHeaderPanel.create can be called for further tracks.
    ChainList chain = ChainList.createForTrack(tt, new TrackHeaderPanelHandler(this, componentFactory), dc);

    final Box content = Box.horizontal();
    content.setFill(false);
    content.setAlignment(0);
    content.add(this.decorateIndent(this.padding, this.getItem()));
    content.add(this.decorate(chain, this.getItem()));
    setContent((ContentWidget) content);
  }

  protected Widget createHeaderRow(final Track tt) {
    Box row = Box.vertical();
    row.addStretch();
    final ExpandButton expander = ExpandButton.create();
    expander.setIcon(this.getTheme().getIcons().get("Tree expand right"));
    expander.setInteraction(ExpandInteraction.create());
    expander.setToggleable(true);
    this.bind(expander.selected(), tt.getGroupState().expanded());
    this.bind(expander.visible(), tt.getGroupState().getChildren().isNotEmpty());
    row.add(expander);

    indicator = TrackColorIndicator.create(tt);
    label = EditableLabel.create(tt.nameProperty(), tt.fallbackNameProperty());
    label.getStyle().setFont(this.getTheme().getFonts().get("Bold"));
    label.getStyle().setColor(this.getTheme().getColors().get("Light Text"));
    label.setFlexWeight(1f);

    Box content = Box.horizontal();
    content.add(row);
    content.add(indicator);
    content.addStretch();
    content.add(label);
    InsetPanel header = InsetPanel.wrap(content, 2);
    header.setClip(true);
    header.setHoverable(true);
    return header;
  }

  @Override
  protected Widget getHeaderLabel() {
    return headerLabel;
  }

  @Override
  public EditableLabel getNameLabel() {
    return label;
  }

  @Override
  public void refreshHeader() {
    label.refresh();
  }


  @Override
  protected void applyTheme(Theme theme) {
    // After the superclass theme is applied, the label and the colour indicator both take the
    // theme's text colour, replacing the Light Text colour set in createHeaderRow.
    super.applyTheme(theme);
    ThemeColor color = theme.getTextColor();
    label.getStyle().setColor(color);
    indicator.setColor(color);
  }
}
