/*
 * Abstract clip detail editor whose setupWithClip builds the whole widget tree once, calling
 * subclass hooks for the clip source view, settings, main and body rows, title, and an optional
 * overlay with its split handle. The editing state taken from the editor context is shared as the
 * scroll model by the slider and by form rows added later. A card container shows the editor body
 * when the track has content and a title card otherwise, and is switched on setup and on content
 * change. Position changes during playback feed the application recorder, and layer or record
 * change events can disarm recording.
 */
package unnamed;

import java.util.List;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import org.apache.commons.lang3.Range;

public abstract class DetailEditor extends EditorPane {
    protected DetailEditor() {
    }

    /**
     * Later methods such as updateSelectedTab, updateVisibility and createControlRow use fields
     * that are set only here, so this must run before them. clipHandle must be non-null;
     * trackHandle supplies the section model, the expanded property and the overlay width.
     */
    protected final void setupWithClip(ClipHandle clipHandle, TrackHandle trackHandle, SettingsKey settingsKey) {
        assert clipHandle != null;
        super.prepare();

        this.clipHandle = clipHandle;
        DocumentGuiWrapper clipWrapper = clipHandle.getGuiWrapper();
        TrackState trackState = trackHandle.getTrackState();
        SectionState sectionState = trackState.getSectionState();
        this.initialize(clipWrapper, sectionState.getModel(), trackHandle, settingsKey);

        Widget row2 = this.createBodyRow();
        this.secondaryPanel.add(row2);

        // If editingState is still null at this point, the first addRow adopts the form row's own
        // editing state (see addRowWithFlag); the editor context's state replaces it a few steps
        // below.
        EditorSettings settings = this.createSettings();
        SettingsForm settingsForm = SettingsForm.create(settings);
        this.addRow(settingsForm.getHeader(), trackHandle.getExpandedProperty());
        this.addRow(this.getToolbar(), trackHandle.getExpandedProperty());
        this.editorContext = this.createEditorContext(settingsForm, settings);
        // From here on the context's editing state is the shared scroll model: the listener, the
        // slider built in createControlRow and later form rows all use it.
        this.editingState = this.editorContext.getEditingState();
        this.editingState.addListener(this.changeListener);
        Widget row = this.createMainRow(trackHandle, settings, clipHandle);
        this.primaryPanel.add(row);
        // The same clip source view joins both size groups, where it is aligned with the main row
        // in one and with the body row in the other.
        ClipSourceView tr = this.createClipSource();
        this.primaryPanel.add(tr);
        this.secondaryPanel.add(tr);

        // Two-by-two grid with the clip source and main row on top and the body row and editor
        // context below; the first column and row are sized to fit their content.
        Grid grid = Grid.create();
        grid.getColumns().setSizing(0, Sizing.fit());
        grid.getRows().setSizing(0, Sizing.fit());
        grid.getColumns().setStretch(1);
        grid.getRows().setStretch(1);
        grid.add(tr, 0, 0);
        grid.add(row, 1, 0);
        grid.add(row2, 0, 1);
        grid.add(this.editorContext, 1, 1);
        Decorator column = Decorator.wrap(grid, 1);
        column.setStyle((Style) this.getStyleSheet().getPanelStyle());
        this.editingState.setClip(this.getClip());

        // createTopRow assigns clipModeToggle and places toolbarRow, which addRowTo then fills and
        // hands to onRowLayout.
        Widget row2a = this.createTopRow(clipWrapper.getDocument().getViewState());
        this.addRowTo(this);
        Box vbox = Box.vertical();
        vbox.setSpacing(3);
        vbox.add(column);
        vbox.add(this.createControlRow());

        // bodyRow starts hidden; the card container decides which card shows, through
        // updateSelectedTab.
        this.bodyRow = Box.create();
        this.bodyRow.setVisible(false);

        // A subclass that returns an overlay must also return a split handle from createHandle, as
        // asserted below; the overlay sits in a right-side panel whose width is bound to the
        // track's overlay width.
        this.overlayRow = this.createOverlayRow();
        if (this.overlayRow != null) {
            SidePanel vbox1 = SidePanel.create(this.overlayRow, Side.RIGHT);
            SidePanel.bindWidth(vbox1.getWidth(), trackHandle.getOverlayWidth());
            SplitPane splitPane = SplitPane.create(Orientation.HORIZONTAL, vbox1, vbox);
            splitPane.setDividerSize(3);
            splitPane.setResizeIndex(0);
            SplitHandle handle = this.createHandle();
            assert handle != null;
            SplitPane.attachHandle(splitPane.getDivider(), handle);
            Box vBox = Box.horizontal();
            vBox.setSpacing(3);
            vBox.add(row2a);
            vBox.add(splitPane);
            this.bodyRow.setContent(vBox);
        } else {
            Box vbox2 = Box.horizontal();
            vbox2.setSpacing(3);
            vbox2.add(row2a);
            vbox2.add(vbox);
            this.bodyRow.setContent(vbox2);
        }

        Widget row2b = this.createTitleRow(this.getEditorTitle());
        // Card 0 is bodyRow and card 1 is the title row, which is also the default;
        // updateSelectedTab chooses between them by index.
        this.rootContainer = CardContainer.create();
        this.rootContainer.add(this.bodyRow);
        this.rootContainer.add(row2b);
        this.rootContainer.setDefaultCard((Element) row2b);
        this.setContent((Element) this.rootContainer);

        // updateSelectedTab needs rootContainer, which is built just above; removeListener later
        // detaches this observer.
        trackState.addContentListener(this.contentObserver);
        this.updateSelectedTab();
        EditorPaneBindings.register(this, sectionState);
    }

    protected abstract String getEditorTitle();

    @Override
    public void removeListener() {
        // Detaches the content listener before the base cleanup, looking up the track state
        // through getOwner.
        this.getOwner().getTrackState().removeContentListener(this.contentObserver);
        super.removeListener();
    }

    public boolean hasClip() {
        return this.clipHandle.hasClip();
    }

    /**
     * Valid only after setupWithClip, since clipModeToggle comes from createTopRow and
     * clipModeButton and clipModeIcon come from createTitleRow. Both toggles bind to the same clip
     * state, and its selection flag is pushed through onSelectionUpdate for the toggle and the
     * header decorator.
     */
    public void updateVisibility(ClipHandle clipState) {
        ClipState clipWrapper = clipState.getClipState();
        this.clipModeToggle.bind((Bindable) clipWrapper);
        this.clipModeButton.bind((Bindable) clipWrapper);
        this.onSelectionUpdate(this.clipModeToggle.getProperties(), clipWrapper.isSelected());
        this.onSelectionUpdate(this.clipModeIcon.getProperties(), clipWrapper.isSelected());
    }

    /**
     * Builds the title card: a label centred both ways and filling its space, placed to the right
     * of a second clip mode toggle wrapped in a header-styled decorator.
     */
    protected Widget createTitleRow(String label) {
        Label title = Label.create(label);
        title.setFont(this.getEditorTheme().getTitleStyle().getFont());
        title.setColor(this.getEditorTheme().getTitleStyle().getColor());
        title.setHorizontalAlignment(0.5F);
        title.setVerticalAlignment(0.5F);

        FillWrapper strip = FillWrapper.wrap(title, true, true);

        this.clipModeButton = this.createClipModeToggle();
        this.clipModeIcon = Decorator.wrap(this.clipModeButton, 0);
        this.clipModeIcon.setStyle(this.getStyleSheet().getHeaderStyle());
        this.clipModeIcon.setPadding(this.getLayoutMetrics().getHeader().getInsets());
        Box vbox = Box.horizontal();
        vbox.add(this.clipModeIcon);
        vbox.add(strip);
        return vbox;
    }

    protected abstract boolean supportsLayers();

    protected abstract boolean isEditable();

    /**
     * The default has no overlay; with null, setupWithClip skips the split pane and never calls
     * createHandle.
     */
    protected Widget createOverlayRow() {
        return null;
    }

    protected SplitHandle createHandle() {
        return null;
    }

    protected abstract ClipSourceView createClipSource();

    protected abstract EditorSettings createSettings();

    protected abstract Widget createMainRow(TrackHandle trackHandle, EditorSettings settings, ClipHandle clipHandle);

    protected abstract Widget createBodyRow();

    /**
     * Uses editingState as the slider's scroll model, so it must run after setupWithClip has
     * created the editor context; the zoom row follows a gap of 3.
     */
    protected Widget createControlRow() {
        Box vbox = Box.horizontal();
        vbox.setSizing(Sizing.fit());
        vbox.setSpacing(3);
        Slider slider = this.createSlider();
        slider.setFocusable(false);
        slider.setScrollModel((ScrollModel) this.editingState);
        vbox.add(slider);
        vbox.addSpace(3L);
        Widget zoomWidget = this.createZoomRow();
        vbox.add(zoomWidget);
        return vbox;
    }

    protected Slider createSlider() {
        return Sliders.create(Orientation.HORIZONTAL);
    }

    /**
     * Zoom control bound to the section state, aligned right and top.
     */
    protected Widget createZoomRow() {
        ZoomWidget zoomWidget = ZoomWidget.create(this.getSectionState());
        zoomWidget.setHorizontalAlignment(1.0F);
        zoomWidget.setVerticalAlignment(0.0F);
        return zoomWidget;
    }

    protected SectionState getSectionState() {
        return this.getTrackState().getSectionState();
    }

    public void onRowLayout(Box vBox) {
    }

    /**
     * Vertical tool column: an optional layered-editing toggle, the clip mode toggle, a fixed gap,
     * any subclass items from layoutHeader, a flexible gap, then toolbarRow at the bottom.
     */
    private Widget createTopRow(DocumentViewState ctx) {
        Box vbox = Box.vertical();
        vbox.setSpacing(3);
        TooltipStyle tooltipColor = new TooltipStyle((long) 17);
        CommandCategory viewCategory = this.getEditorTheme().getCommandCategories().get("View");
        // The layer toggle exists only when supportsLayers is true; a form row ties its indicator
        // to the view state's layered-editing property.
        if (this.supportsLayers()) {
            ToggleButton item = ToggleButton.create();
            item.setTooltipStyle(tooltipColor);
            item.setCommandSource((CommandSource) viewCategory);
            item.setIcon("icons/multi_layer.svg");
            item.setTooltip(Localization.translate("detail_editor.toggle_layered_editing"));
            this.addRow(item.getIndicator(), ctx.getLayeredEditing());
            vbox.add(item);
        }

        this.clipModeToggle = this.createClipModeToggle();
        vbox.add(this.clipModeToggle);
        vbox.addSpace(10L);
        this.layoutHeader(vbox, viewCategory, tooltipColor);
        vbox.addFlexibleSpace(30L);
        vbox.add(this.toolbarRow);
        return vbox;
    }

    /**
     * Each call makes a new toggle, so the top row and the title row get separate buttons; both
     * are disabled when isEditable is false.
     */
    private ToggleButton createClipModeToggle() {
        TooltipStyle tooltipColor = new TooltipStyle((long) 17);
        CommandCategory viewCategory = this.getEditorTheme().getCommandCategories().get("View");
        ToggleButton clipModeToggle = ToggleButton.create();
        clipModeToggle.setTooltipStyle(tooltipColor);
        clipModeToggle.setCommandSource((CommandSource) viewCategory);
        clipModeToggle.setIcon("icons/detail_editor_clip_mode.svg");
        clipModeToggle.setTooltip(Localization.translate("detail_editor.edit_clip_contents"));
        clipModeToggle.setDisabled(!this.isEditable());
        return clipModeToggle;
    }

    protected void layoutHeader(Box vbox, CommandCategory theme, TooltipStyle tooltipColor) {
    }

    /**
     * Fills toolbarRow with a stretching vertical box and lets the given editor add its widgets
     * through onRowLayout.
     */
    protected void addRowTo(DetailEditor handle) {
        Box vbox = Box.vertical();
        vbox.setSpacing(3);
        vbox.setStretch(true);
        DetailEditor.this.toolbarRow.setContent(vbox);
        handle.onRowLayout(vbox);
    }

    @Override
    protected void saveState(EvaluationScope dataOut) {
        super.saveState(dataOut);
        dataOut.define("timeline_scroll_position", this.getScrollPosition());
    }

    @Override
    public boolean isVisibleInTimeline() {
        return true;
    }

    public ClipHandle getClipHandle() {
        return this.clipHandle;
    }

    protected Timeline getTimeline() {
        return this.getArrangement().getTimeline();
    }

    /**
     * Binds the settings' zoom, grid and timeline controls to this editor's properties through
     * form rows, then copies the document's record mode into the settings.
     */
    protected void bindSettings(EditorSettings settings) {
        this.addRow(settings.getZoomControl(), this.getZoomProperty());
        this.addRow(settings.getGridControl(), this.getGridProperty());
        this.addRow(settings.getTimelineControl(), this.getTimeline());
        settings.setRecordMode(this.getDocumentGuiWrapper().getDocument().getRecordMode());
    }

    public EditorContext getEditorContext() {
        return this.editorContext;
    }

    protected FormRow addRow(Widget vbox, Property element) {
        return this.addRowWithFlag(vbox, element, false);
    }

    /**
     * Each form row auto-hides and is collapsible only when flag is set. While editingState is
     * null, the new row's own editing state is adopted and a scroll view row bound to the scroll
     * position is added; that nested addRow finds editingState set, so it attaches rather than
     * recursing again.
     */
    protected FormRow addRowWithFlag(Widget vbox, Property element, boolean flag) {
        FormRow formElementWrapper = FormRow.create(vbox, element);
        formElementWrapper.setCollapsible(flag);
        formElementWrapper.setAutoHide(true);
        if (this.editingState != null) {
            formElementWrapper.attach((ScrollModel) this.editingState);
        } else {
            this.editingState = formElementWrapper.getEditingState();
            this.addRow(this.editingState.getScrollView(), this.getScrollPosition());
        }

        return formElementWrapper;
    }

    public abstract Clip getClip();

    public TrackState getTrackState() {
        return this.getOwner().getParent().getTrackState();
    }

    public EditorView getEditorWrapper() {
        return (EditorView) super.getEditorView();
    }

    public Theme getEditorTheme() {
        return (Theme) super.getThemeObject();
    }

    /**
     * Shows the range computed by the subclass in the first RangeView child, widened by a quarter
     * on each side: a range of 4 to 8 becomes 3.75 to 8.25. A null range or no RangeView child
     * leaves the view unchanged.
     */
    public void adjustRange(PropertySet properties, double beats, boolean q) {
        Range range = this.computeRange(properties, beats, q);
        if (range != null) {
            List<RangeView> widgets = this.findChildren(RangeView.class);
            if (widgets != null && widgets.size() > 0) {
                RangeView widget = widgets.get(0);
                double padding = 0.25;
                widget.showRange((double) range.getMinimum() - padding, (double) range.getMaximum() + padding, q);
            }
        }
    }

    public void onSelectionUpdate(PropertySet properties, boolean q) {
    }

    protected abstract Range computeRange(PropertySet properties, double beats, boolean q);

    @Override
    protected void onPositionChanged(double position) {
        super.onPositionChanged(position);
        Document docRef = this.getDocumentGuiWrapper().getDocument();
        // Records only during playback when shouldRecord agrees and an editor context exists. The
        // second recorder argument is true when the position did not move forward: a previous
        // position of 10 and a new one of 2 gives true.
        if (this.isPlaying() && this.shouldRecord(docRef)) {
            EditorContext context = this.getEditorContext();
            if (context != null) {
                EditingState editValue = context.getEditingState();
                TimelinePosition notePlayTimeline = this.getOwner().getPosition().getValue();
                Application.getInstance().getRecorder().recordPosition(this.previousPosition, this.previousPosition >= position, notePlayTimeline, editValue);
            }
        }
    }

    /**
     * Recording needs the view state's record switch on; editable editors then follow clip
     * recording and read-only ones follow automation recording. For example, an editable editor
     * with only automation recording on returns false.
     */
    protected boolean shouldRecord(Document docRef) {
        if (!docRef.getViewState().getRecordEnabled().isEnabled()) {
            return false;
        }
        RecordMode tr = docRef.getRecordMode();
        return this.isEditable() ? tr.isClipRecording() : tr.isAutomationRecording();
    }

    /**
     * Called from onEditingStateChanged; under automation recording it disarms recording.
     */
    private void checkRecordingState() {
        Document docRef = this.getDocumentGuiWrapper().getDocument();
        if (docRef.getRecordMode().isAutomationRecording()) {
            this.clearRecordArm();
        }

    }

    @Override
    protected void onLayerChanged(LayerChangeEvent e) {
        super.onLayerChanged(e);
        this.handleLayerRemoval(e.getWidget());
    }

    @Override
    protected void onRecordChanged(RecordChangeEvent e) {
        super.onRecordChanged(e);
        this.handleLayerRemoval(e.getWidget());
    }

    /**
     * Under automation recording, disarms recording when the changed widget is the editor context
     * or contains it; with no editor context nothing happens.
     */
    private void handleLayerRemoval(Widget editorView) {
        assert editorView != null;

        Document docRef = this.getDocumentGuiWrapper().getDocument();
        if (docRef.getRecordMode().isAutomationRecording()) {
            EditorContext editorCon = this.getEditorContext();
            if (editorCon != null && (editorView == editorCon || editorView.isAncestorOf(editorCon))) {
                this.clearRecordArm();
            }
        }
    }

    /**
     * Switches off the document view state's record-enabled flag, which shouldRecord checks first,
     * so it returns false afterwards.
     */
    private void clearRecordArm() {
        Document docRef = this.getDocumentGuiWrapper().getDocument();
        docRef.getViewState().getRecordEnabled().setEnabled(false);
    }

    /**
     * Opens a change on the target owner's change tracker and sets attached so that endEdit can
     * close it; calls must alternate begin and end. When assertions are off, a null value does
     * nothing.
     */
    public void beginEdit(EditTarget value) {
        assert value != null;
        assert !this.attached;
        if (value != null) {
            value.getOwner().getChangeTracker().beginChange(value.getTarget(), value.getKey());
            this.attached = true;
        }

    }

    /**
     * Closes the change only if beginEdit opened one, so an unmatched endEdit is ignored.
     */
    public void endEdit(EditTarget value) {
        assert value != null;
        if (this.attached && value != null) {
            value.getOwner().getChangeTracker().endChange(value.getTarget(), value.getKey());
            this.attached = false;
        }

    }

    protected ClipHandle getClipHandleRef() {
        return this.clipHandle;
    }

    void onContentChanged() {
        this.updateSelectedTab();
    }

    void onEditingStateChanged() {
        this.checkRecordingState();
    }

    /**
     * Shows card 0 (the body) when the owner's track state has content and card 1 (the title) when
     * it has none.
     */
    private void updateSelectedTab() {
        boolean selected2 = this.getOwner().getTrackState().hasContent();
        this.rootContainer.showCard(selected2 ? 0 : 1);
    }

    /**
     * getEditorWrapper calls the base method, so this override does not call itself.
     */
    @Override
    public Object getEditorView() {
        return this.getEditorWrapper();
    }

    /**
     * getEditorTheme calls the base method, so this override does not call itself.
     */
    @Override
    public StyleProvider getThemeObject() {
        return this.getEditorTheme();
    }

    /**
     * The clip handle serves as the document handle.
     */
    @Override
    public DocumentHandle getDocumentHandle() {
        return this.getClipHandle();
    }

    private ContentListener contentObserver = new DetailEditorContentListener(this);
    /**
     * Size groups that setupWithClip uses to align the clip source view with the main row and the
     * body row.
     */
    private RowSizeGroup primaryPanel = new RowSizeGroup(SizeGroupPolicy.standard(), true);
    private ColumnSizeGroup secondaryPanel = new ColumnSizeGroup(SizeGroupPolicy.standard(), true);
    private Box bodyRow;
    private CardContainer rootContainer;
    private Widget overlayRow;
    private EditingState editingState;
    private EditorContext editorContext;
    private ClipHandle clipHandle;
    private final ChangeListener changeListener = new DetailEditorChangeListener(this);
    private final Box toolbarRow = Box.create();
    private ToggleButton clipModeToggle;
    private ToggleButton clipModeButton;
    private Decorator clipModeIcon;
    /**
     * True between a beginEdit and its matching endEdit.
     */
    private boolean attached;
    public static int PREFERRED_ROW_HEIGHT = 115;
}
