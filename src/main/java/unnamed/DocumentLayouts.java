/*
 * Builds the document window's one static panel set on first use, under the class lock, together
 * with a single inspector panel that every call shares. The three show…Inspector methods rebuild
 * that panel's children in a fixed order: track inspectors at index 0, the clip inspector right
 * after them, and event sections appended at the end. Each method skips work when its argument
 * equals what it last showed. createMainContent holds every layout at once and only changes which
 * one is visible, driven by the view settings' layout listeners. It also mirrors each switch into
 * the document's view mode.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document_view_settings.DocumentViewMode;

/**
 * The panel layouts of the document window (arrange, mix and edit) and the parts of the window
 * that follow them: the main content of the current layout, the buttons that switch layouts and
 * the tool bar (the transport panel).
 */
public final class DocumentLayouts {
    /**
     * Listed in the order getPanelSet adds the layouts, so NAMES[i] names layout i; these names
     * are matched against view-mode names and node names in createMainContent.
     */
    static final String[] NAMES = {"arrange", "mix", "edit"};
    /**
     * Null until getPanelSet first runs; inspector, clipInspector and quantizeSettings are made at
     * the same moment.
     */
    private static PanelSet panelSet;
    private static InspectorPanel inspector;
    private static Track inspectedTrack;
    /**
     * Starts empty, so an empty selection before any other call returns early in
     * showEventInspector.
     */
    private static java.util.List<?> inspectedEvents = java.util.List.of();
    /** The inspector of the clip selected in the arranger, shown while one is. */
    private static NoteClipInspector clipInspector;
    private static NoteClip inspectedClip;
    /** The settings the selected notes are quantized with, kept from one selection to the next. */
    private static QuantizeSettings quantizeSettings;
    /** Each track's inspector, made on its first selection and shown again on the next: a new one each time would leave the last on its track. */
    private static final java.util.Map<Track, TrackInspectorPanel> trackInspectors = new java.util.HashMap<>();

    /**
     * Only static members; never instantiated.
     */
    private DocumentLayouts() {
    }

    /** The document window's panel set; each layout holds its panels. */
    public static synchronized PanelSet getPanelSet() {
        // Runs once under the class lock, so concurrent callers all get the same set and the same
        // inspector objects.
        if (panelSet == null) {
            panelSet = new PanelSet();
            inspector = new InspectorPanel();
            clipInspector = new NoteClipInspector();
            quantizeSettings = new QuantizeSettings();
            // Every layout gets new panel instances, so the arrange and edit layouts each hold
            // their own BrowserPanel and DetailEditorPanel.
            panelSet.addLayout(layout(NAMES[0], new BrowserPanel(), new ArrangerPanel(), new DetailEditorPanel(), inspector,
                    new DevicePanel(), new CueMarkerPanel(), new LayoutToolPanel()));
            panelSet.addLayout(layout(NAMES[1], new BrowserPanel(), new MixerPanel(), new StudioIoPanel(), new DevicePanel()));
            panelSet.addLayout(layout(NAMES[2], new BrowserPanel(), new DetailEditorPanel(), new AutomationEditorPanel(),
                    new OnscreenKeyboardPanel(), new TouchControlsPanel(), new SongPanel(), new MappingsBrowserPanel()));
        }
        return panelSet;
    }

    private static PanelLayout layout(String name, Panel... panels) {
        PanelLayout layout = PanelLayout.create(3);
        layout.setName(name);
        // the shown layout takes the main content's room, and its shown panels share it
        layout.setStretch(1f);
        for (Panel panel : panels) {
            // The id is the class's simple name: unique within a layout, where no class appears
            // twice, but repeated across layouts.
            panel.setId(panel.getClass().getSimpleName());
            layout.add(panel);
            panel.setStretch(1f);
        }
        return layout;
    }

    /** The inspector panel of the arrange layout. */
    public static InspectorPanel getInspector() {
        // Called for its side effect: inspector stays null until the panel set exists.
        getPanelSet();
        return inspector;
    }

    /** Shows the track's inspector at the top of the inspector panel, in place of the one shown before. */
    public static synchronized void showTrackInspector(Track track) {
        // Compared by identity; a null track after a real one removes the track inspector and adds
        // none.
        if (track == inspectedTrack) {
            return;
        }
        inspectedTrack = track;
        InspectorPanel panel = getInspector();
        // Iterates over a copy, because removing children while streaming the live list would
        // change it mid-iteration.
        java.util.List.copyOf(panel.getChildren()).stream().filter(TrackInspectorPanel.class::isInstance).forEach(panel::remove);
        if (track instanceof TrackModel) {
            // The map keeps every track's inspector once it has been made, so reselecting a track
            // shows the same panel.
            panel.addChild(trackInspectors.computeIfAbsent(track, t -> TrackInspectorPanel.create((TrackModel) t, new InspectorItem(), false)), 0);
        }
    }

    /** Shows the inspector of the clip below the track's, in place of the one shown before; none for no clip. */
    public static synchronized void showClipInspector(NoteClip clip) {
        // Compared by identity, so selecting the same clip again leaves the inspector untouched.
        if (clip == inspectedClip) {
            return;
        }
        InspectorPanel panel = getInspector();
        panel.remove(clipInspector);
        if (clip != null) {
            // The second argument is the previously inspected clip's slot, when it had one; the
            // third is true only when the clip differs from the one the inspector already holds.
            clipInspector.setClip(clip, inspectedClip != null && inspectedClip.getHolder() instanceof ClipSlot
                    ? (ClipSlot) inspectedClip.getHolder() : null, clip != clipInspector.getClip());
            // The index is the number of track inspectors shown, which places the clip inspector
            // just below them: with one shown, at index 1.
            panel.addChild(clipInspector, panel.getChildren().stream().filter(TrackInspectorPanel.class::isInstance).toList().size());
        }
        inspectedClip = clip;
    }

    /** Shows the inspector of the selected events below the track's, in place of the one shown before: a warp event's, else the first event's with the quantize panel and the section of the selected notes. */
    public static synchronized void showEventInspector(java.util.List<?> events) {
        // List equality compares elements, so the same selection in a new list object is skipped.
        if (events.equals(inspectedEvents)) {
            return;
        }
        inspectedEvents = events;
        InspectorPanel panel = getInspector();
        // Removes every kind of child this method adds, leaving the track and clip inspectors in
        // place.
        java.util.List.copyOf(panel.getChildren()).stream().filter(child -> child instanceof ObjectInspector
                || child instanceof InspectorBase || child instanceof QuantizeAction
                || child instanceof SelectedNotesSection).forEach(panel::remove);
        // Only the first element decides the inspector; for warp events, only the first is shown.
        if (!events.isEmpty() && events.get(0) instanceof WarpEvent) {
            panel.add(WarpEventInspector.create((WarpEvent) events.get(0), new InspectorMode(), true));
        } else if (!events.isEmpty() && events.get(0) instanceof EventModel) {
            // Every element is cast, so once the first is an EventModel, all of them must be.
            java.util.List<EventModel> selected = events.stream().map(EventModel.class::cast).toList();
            panel.add(EventInspector.create(selected.get(0), new EventContext(selected), true));
            java.util.List<EventModel> notes = selected.stream().filter(EventModel::isNoteModel).toList();
            if (!notes.isEmpty()) {
                // The action captures this selection's notes and the shared settings.
                panel.add(QuantizeAction.create(quantizeSettings, () -> quantizeSettings.quantize(notes)));
                panel.add(new SelectedNotesSection(notes));
            }
        }
    }

    public static int getLayoutCount() {
        return getPanelSet().getLayoutCount();
    }

    public static PanelLayout getLayout(int index) {
        return getPanelSet().getLayout(index);
    }

    /** Each layout of the document window has the bottom bar; none puts the transport beside the content. */
    public static LayoutInfo getLayoutInfo(DocumentModel document) {
        // The document is not read; every call gives the same answer.
        return new LayoutInfo(false);
    }

    /** Every layout of the panel set; only the one the view's settings show is visible, after a switch the new one. */
    public static Widget createMainContent(DocumentView view) {
        Panel content = new Panel();
        // All layouts sit in one panel, and a switch only changes their visibility.
        for (int i = 0; i < getLayoutCount(); i++) {
            content.add(getLayout(i));
            // a panel is shown while its enabled setting is on, with its view in it from the start
            for (Widget panel : getLayout(i).getChildren()) {
                view.getWindow().getView((Panel) panel);
                BooleanSetting enabled = ((Panel) panel).getEnabledSetting(view.getSettings());
                panel.setVisible(enabled.getValue());
                enabled.addValueListener(event -> panel.setVisible(enabled.getValue()));
            }
        }
        Runnable show = () -> {
            PanelLayout layout = view.getSettings().getLayout();
            for (int i = 0; i < getLayoutCount(); i++) {
                // Without a layout in the settings, the view's layout index picks the visible one.
                getLayout(i).setVisible(layout != null ? getLayout(i) == layout : i == view.getLayoutIndex());
            }
            // a focused panel the switch hid hands the focus to the first shown panel of the layout shown
            Widget focused = view.getFocusedWidget();
            if (focused != null && focused.hasFocus() && !focused.isAttached()) {
                getLayout(view.getLayoutIndex()).getChildren().stream().filter(Widget::isVisible).findFirst().ifPresent(panel ->
                        ((Widget) ViewServices.find(view.getWindow().getView((Panel) panel), FocusablePanel.class)).requestFocus());
            }
        };
        // the layout shown is the document's view mode, kept with the project's view settings: the
        // one its name gives at the start, the one switched to after; a switch is no edit to undo
        if (view.viewModeTarget().get() instanceof DocumentViewMode mode) {
            for (int i = 0; i < getLayoutCount(); i++) {
                // A mode name that matches no layout leaves the settings' layout unchanged.
                if (getLayout(i).getName().equals(mode.getName())) {
                    view.getSettings().setLayout(getLayout(i));
                }
            }
        }
        // Run once before listening, so visibility is correct from the start.
        show.run();
        view.getSettings().addLayoutListener(show);
        view.getSettings().addLayoutListener(() -> {
            if (view.viewModeTarget().get() instanceof DocumentViewMode mode && view.getSettings().getLayout() != null) {
                // endBatch runs in finally, so the batch always closes even if selectNode throws.
                com.drarovan.ramona.core.ChangeContext.beginBatch();
                try {
                    mode.selectNode(mode.getDocument().findNode(view.getSettings().getLayout().getName()));
                } finally {
                    com.drarovan.ramona.core.ChangeContext.endBatch();
                }
            }
        });
        return content;
    }

    /** One button for each layout with a switch action, which runs it and shows its label. */
    public static Widget createLayoutButtons(DocumentView view) {
        StackPanel buttons = StackPanel.row();
        // Action indexes start at 1; a layout without an action gets no button, and with none at
        // all the method returns null.
        for (int i = 1; i <= getLayoutCount(); i++) {
            Action action = view.getActionTarget(DocumentView.modeAction(i));
            if (action != null) {
                Button button = Button.createTextButton(action.getLabel());
                button.setAction(action);
                buttons.add(button);
            }
        }
        return buttons.getChildCount() > 0 ? buttons : null;
    }

    public static Widget createLayoutSwitcher(DocumentView view, Orientation orientation) {
        StackPanel switcher = orientation == Orientation.VERTICAL ? StackPanel.column() : StackPanel.row();
        // The button text is the fixed string, and its suffix picks the next or the previous
        // action.
        for (String action : new String[] {"Select Previous Mode", "Select Next Mode"}) {
            Action target = view.getActionTarget(action.endsWith("Next Mode") ? DocumentView.SelectNextModeAction : DocumentView.SelectPreviousModeAction);
            Button button = Button.createTextButton(action);
            button.setAction(target);
            switcher.add(button);
        }
        return switcher;
    }

    /** The transport panel of the view, a row in a bar of either orientation: the transport, punch and meter sections, and the edit buttons and tools. */
    public static Widget createToolBar(DocumentView view, Orientation orientation) {
        return TransportPanel.create(view, new EditActions(view));
    }

    /** The buttons that show or hide the browser and the inspector. */
    public static Widget createSidePanel(DocumentView view) {
        StackPanel side = StackPanel.row();
        for (ActionDefinition definition : new ActionDefinition[] {DocumentView.ToggleBrowserPanelAction, DocumentView.ToggleInspectorAction}) {
            Action action = view.getActionTarget(definition);
            Button button = Button.createTextButton(action.getLabel());
            button.setAction(action);
            side.add(button);
        }
        return side;
    }
}
