/*
 * Builds the header strip for one track: a bold title, record, solo and mute buttons, a lanes
 * button, a selector strip, and either a container name label or a track icon box. initSection
 * fixes the fields first. The compact flag picks the selector orientation, the section-source flag
 * picks label or icon, and the simplified-view preference picks the width and whether a summary is
 * shown. buildSectionRow later arranges these same widgets into one of three layouts. A primary
 * click on an enabled model selects the track's container.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.ModelElement;
import com.drarovan.flt.document.core.iface.TrackContainer;
import com.drarovan.flt.widget.theme.ThemeContext;

public class ArrangerTrackIoWidget extends ArrangerTrackIoWidgetBase {
    /**
     * When true, the header shows the container's name and only labelBox is created; when false,
     * only clipBox is created. Exactly one of the two is non-null after init.
     */
    private boolean isSectionSource;
    private boolean compact;
    private TrackIconBox clipBox;
    private TextLabel labelBox;
    private NameLabel titleLabel;
    /**
     * Created only if the simplified-view preference is on during init; otherwise it stays null.
     */
    private TrackSummary tailLabel;
    private Widget slotsRow;
    private LayoutBox contentRow;

    /**
     * bl becomes isSectionSource and bl2 becomes compact.
     */
    public static ArrangerTrackIoWidget create(TrackModel track, boolean bl, boolean bl2) {
        ArrangerTrackIoWidget enclosingUI = new ArrangerTrackIoWidget();
        enclosingUI.initSection(track, bl, bl2);
        enclosingUI.finishInit();
        assert enclosingUI.isInitialized();
        return enclosingUI;
    }

    protected ArrangerTrackIoWidget() {
    }

    protected final void initSection(TrackModel track, boolean bl, boolean bl2) {
        this.isSectionSource = bl;
        this.compact = bl2;
        // Compact mode uses a horizontal strip capped at 81 items with any height. Otherwise the
        // strip is vertical and sized 9 by 15.
        if (this.compact) {
            this.primarySelector = SelectorStrip.oriented(Orientation.HORIZONTAL);
            ((SelectorStrip)this.primarySelector).setMaxItems(81);
            this.primarySelector.setPreferredHeight(StretchLength.any());
        } else {
            this.primarySelector = SelectorStrip.oriented(Orientation.VERTICAL);
            this.primarySelector.setPreferredWidth(new Length(9L));
            this.primarySelector.setPreferredHeight(new Length(15L));
        }
        this.slotsRow = TrackAutomationHeader.createAllLanesButton(track);
        this.contentRow = LayoutBox.createRow();
        this.contentRow.setSpacing(3);
        ColorBinding.apply(this.contentRow, track.getColorValue());
        DocumentObject source;
        if (this.isSectionSource) {
            TrackContainer container = track.getContainer();
            source = container;
            this.labelBox = TextLabel.createLabel();
            this.labelBox.setTextStyle(TextStyle.defaultStyle());
            // The label's text is bound to the container's name setting, so it follows later
            // renames.
            this.bindValue(this.labelBox.getTextProperty(), container.getNameSetting().asTextSource());
        } else {
            source = track;
            this.clipBox = TrackIconBox.createFor(track);
        }
        // source is the container or the track, matching the label-or-icon choice above, and the
        // title shows its name and secondary name.
        this.titleLabel = NameLabel.forValues((ObservableValue) source.getNameProperty(), (ObservableValue) source.getSecondaryNameProperty());
        this.titleLabel.getStyle().setFont(this.getTheme().getFonts().fontNamed("Bold"));
        this.titleLabel.getStyle().setTextColor(this.getTheme().getColors().colorNamed("Light Text"));
        this.contentRow.add(this.titleLabel);
        // Width is 133 in simplified view. Otherwise it is 170, plus 54 when not compact: 224 for
        // the normal layout and 170 for compact.
        if (Preferences.getInstance().isSimplifiedView()) {
            this.tailLabel = TrackSummary.of(track);
            this.setWidthConstraint(new WidthConstraint(133L));
        } else {
            int n = 170 + (this.compact ? 0 : 54);
            this.setWidthConstraint(new WidthConstraint(n));
        }
        // This runs after every widget field above is assigned, so any row built from labelBox,
        // clipBox, contentRow or tailLabel finds them set.
        super.buildControls(track, bl);
        this.finishSectionInit();
    }

    @Override
    public void applyTheme(ThemeContext theme) {
        super.applyTheme(theme);
        // The null checks are needed because only one of clipBox and labelBox exists, and
        // tailLabel exists only in simplified view.
        this.titleLabel.getStyle().setTextColor(theme.getTextColor());
        if (this.clipBox != null) {
            this.clipBox.setForeground(theme.getTextColor());
        }
        if (this.labelBox != null) {
            this.labelBox.setLabelStyle(theme.getLabelStyle());
        }
        if (this.tailLabel != null) {
            this.tailLabel.applyTheme(theme);
        }
    }

    @Override
    protected Widget buildSectionRow(ModelElement element) {
        // The preference is read again here. The tail layout relies on tailLabel, which was made
        // at init only when the same preference was on.
        if (Preferences.getInstance().isSimplifiedView()) {
            return this.buildTailLayout(element);
        }
        if (this.compact) {
            return this.buildCompactLayout(element);
        }
        return this.buildVerticalLayout(element);
    }

    private Widget buildVerticalLayout(ModelElement element) {
        LayoutBox row = LayoutBox.createRow();
        row.setStretchX(0.5f);
        row.setSpacing(3);
        row.setCrossAlignment(0.5f);
        // The three buttons share a 21-unit width in both the vertical and the compact layouts.
        Length buttonSize = new Length(21L);
        this.recordButton.setPreferredWidth(buttonSize);
        this.muteButton.setPreferredWidth(buttonSize);
        this.soloButton.setPreferredWidth(buttonSize);
        if (this.isSectionSource) {
            row.add(this.labelBox);
        } else {
            row.add(this.clipBox);
        }
        row.add(this.contentRow);
        // The stretch takes the spare width, so the buttons, the lanes button and the selector sit
        // at the far end of the row.
        row.addStretch();
        row.add(this.recordButton);
        row.add(this.soloButton);
        row.add(this.muteButton);
        row.add(this.slotsRow);
        FrameWidget selectorFrame = FrameWidget.wrap(this.primarySelector, 1);
        selectorFrame.setBackgroundPaint(this.getPalette().selectorBackground());
        row.add(selectorFrame);
        ScrollPane scrollPane = ScrollPane.of(row, ClipMode.standard());
        // The scroll offset is bound to the element's index value.
        this.bindValue(scrollPane.getOffsetProperty(), new ValueHolder(element.getIndexValue()));
        return InteractiveWidget.makeInteractive(scrollPane, false, true);
    }

    private Widget buildCompactLayout(ModelElement element) {
        // The compact selector frame gets a thin border, its own background and a fixed height of
        // 17.
        FrameWidget selectorFrame = FrameWidget.wrap(this.primarySelector, 2);
        selectorFrame.setBorder(this.getStyleSheet().getBorders().thin());
        selectorFrame.setBackgroundPaint(this.getPalette().compactSelectorBackground());
        selectorFrame.setPreferredHeight(new Length(17L));
        LayoutBox buttonRow = LayoutBox.createRow();
        buttonRow.setSpacing(3);
        buttonRow.setCrossAlignment(0.5f);
        buttonRow.add(this.contentRow);
        buttonRow.addStretch();
        buttonRow.add(this.recordButton);
        buttonRow.add(this.soloButton);
        buttonRow.add(this.muteButton);
        Length buttonSize = new Length(21L);
        this.recordButton.setPreferredWidth(buttonSize);
        this.muteButton.setPreferredWidth(buttonSize);
        this.soloButton.setPreferredWidth(buttonSize);
        LayoutBox labelRow = LayoutBox.createRow();
        labelRow.setSpacing(3);
        if (this.isSectionSource) {
            labelRow.add(this.labelBox);
        } else {
            labelRow.add(this.clipBox);
        }
        // A 5-unit gap separates the label or icon from the selector frame.
        labelRow.addSpacer(5L);
        labelRow.add(selectorFrame);
        labelRow.add(this.slotsRow);
        LayoutBox column = LayoutBox.createColumn();
        column.setSpacing(3);
        // The button row is wrapped in a frame with margins of 1, 0, 0, 0 before it is stacked
        // above the label row.
        column.add(FrameWidget.wrapWithMargins(buttonRow, 1, 0, 0, 0));
        column.add(labelRow);
        return column;
    }

    private Widget buildTailLayout(ModelElement element) {
        // Uses whichever of labelBox or clipBox was created. A vertical stretch of 0 keeps it from
        // growing in height.
        Widget headerWidget = this.isSectionSource ? this.labelBox : this.clipBox;
        headerWidget.setStretchY(0.0f);
        Widget framedContent = FrameWidget.wrap(this.contentRow, 1);
        LayoutBox row = LayoutBox.withSpacing(3, framedContent, headerWidget);
        LayoutBox box = LayoutBox.withSpacing(3);
        box.add(row);
        box.addStretch();
        box.add(this.tailLabel);
        return box;
    }

    @Override
    protected boolean shouldHandleClick(double d, double d2, PointerEvent event) {
        // Clicks count only when the model is enabled and the primary button is pressed.
        return this.getModelObject().isEnabled() && event.isPrimaryButton();
    }

    @Override
    protected void onClicked(ClickEvent event) {
        super.onClicked(event);
        TrackContainer container = this.getTrack().getContainer();
        // After the base click handling, the track's container becomes the selection in the active
        // document.
        this.getDocumentWindow().getActiveDocument().getSelectionState().selectContainer(container);
    }

    public NameLabel getTitleLabel() {
        return this.titleLabel;
    }
}
