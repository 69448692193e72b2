/*
 * Holds what one document window needs and wires the window's input to a panel-set view. show
 * makes the view the window's root. It routes pointer presses either to the shared context menu or
 * to a drag handler, and routes keys to the shortcut dialog, the preferences or the focused
 * widget, with command shortcuts taking precedence. Commands are made lazily for each action
 * definition in getShortcutTarget and kept in a ShortcutRegistry, which both the key listener and
 * the shortcuts page read. Panel views are built on first request, and some of their contents need
 * a DocumentView registered beforehand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document_view_settings.ViewSettings;

/**
 * The window of a document: the document it shows, its view settings, its undo history, the
 * views registered on it, the view of each panel (made on first use inside the panel) and the
 * dialogs it shows.
 */
public class DocumentWindow {
    private final ProjectDocument document;
    private final DocumentModel documentModel;
    private final ViewSettings viewSettings = ViewSettings.create();
    private final UndoBuffer undoBuffer = new UndoBuffer();
    /**
     * Registered views in registration order. The first one feeds the shortcuts page, and the
     * first DocumentView among them owns several of the contents that getView makes.
     */
    private final List<PanelSetView> views = new ArrayList<>();
    /**
     * Filled by getView, so each panel gets exactly one view, added to it once.
     */
    private final Map<Panel, PanelView> panelViews = new HashMap<>();
    /**
     * Only appended to, by showDialog; getDialogs hands out this live list.
     */
    private final List<UiElement> dialogs = new ArrayList<>();
    private final com.drarovan.windowing_system.Window window;
    private java.io.File file;
    /**
     * Null until showPreferences. Each call replaces it with a new panel, and the key listener
     * only looks at the latest one.
     */
    private PreferencesPanel preferences;
    /** The shortcuts of the commands of the window's view, each command made once for its definition. */
    private final ShortcutRegistry shortcuts = new ShortcutRegistry();
    private final Map<ActionDefinition, com.drarovan.ramona.core.Command> commands = new HashMap<>();
    /**
     * Set by the Assign buttons of the shortcuts page; while it is visible it receives every key
     * first.
     */
    private KeyboardShortcutDialog shortcutDialog;
    /** The window's one context menu, hidden until a secondary press fills it. */
    private final ContextMenu contextMenu = new ContextMenu();

    public DocumentWindow(ProjectDocument document, DocumentModel documentModel, com.drarovan.windowing_system.Window window) {
        this.document = document;
        this.documentModel = documentModel;
        this.window = window;
        contextMenu.setUpContextMenu();
    }

    public ProjectDocument getDocument() {
        return document;
    }

    /** The document the window shows. */
    public ProjectDocument getActiveDocument() {
        return getDocument();
    }

    public DocumentModel getDocumentModel() {
        return documentModel;
    }

    public com.drarovan.windowing_system.Window getWindow() {
        return window;
    }

    public ViewSettings getViewSettings() {
        return viewSettings;
    }

    public UndoBuffer getUndoBuffer() {
        return undoBuffer;
    }

    public void registerView(PanelSetView view) {
        // Duplicate registrations are ignored, so the single remove in unregisterView fully takes
        // a view off.
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void unregisterView(PanelSetView view) {
        views.remove(view);
    }

    public List<PanelSetView> getViews() {
        return views;
    }

    /** The view of the tool panel: a tool panel of a layout is a panel. */
    public PanelView getView(ToolPanel panel) {
        return getView((Panel) panel);
    }

    /** The view of the panel, made inside it on first use, with the focusable panel it takes the focus with. */
    public PanelView getView(Panel panel) {
        // The mapping runs only for a panel not seen before; later calls return the cached view
        // and add nothing again.
        return panelViews.computeIfAbsent(panel, p -> {
            // The panel's class picks the view: tool, cue marker, automation, arranger, mixer and
            // device panels get their own kinds, and any other panel gets a plain PanelView. If a
            // panel matches several of these types, the first match wins.
            PanelView view = p instanceof ToolPanel ? new ToolPanelView()
                    : p instanceof CueMarkerPanel ? new CueMarkerView()
                    : p instanceof AutomationEditorPanel ? AutomationEditorView.create(getDocument())
                    : p instanceof ArrangerPanel ? ArrangerView.create(getDocument())
                    : p instanceof MixerPanel ? MixerView.create(getDocument())
                    : p instanceof DevicePanel ? DeviceView.create(null, true).followSelection(getDocument())
                    : new PanelView();
            if (p instanceof OnscreenKeyboardPanel) {
                // Content that needs a DocumentView takes the first registered one. If none is
                // registered yet, that content is left out for good, because the view is cached.
                views.stream().filter(DocumentView.class::isInstance).findFirst()
                        .ifPresent(owner -> view.add(OnscreenKeyboardSettings.create((DocumentView) owner, new PanelContext())));
            }
            if (p instanceof MixerPanel) {
                // Relies on the chain above having made a MixerView for this panel.
                view.add(MixerTrackDevicesPanel.create(getDocument().getContent(), (MixerView) view));
            }
            if (p instanceof BrowserPanel) {
                views.stream().filter(DocumentView.class::isInstance).findFirst()
                        .ifPresent(owner -> view.add(FileBrowser.create((DocumentView) owner)));
                // Added whether or not a DocumentView exists, and after the file browser when one
                // does.
                view.add(InsertBrowserPanel.create(new InsertContext(this)));
            }
            if (p instanceof DetailEditorPanel) {
                // The selection is passed as a supplier and read when the accessor calls it, not
                // copied at this point.
                SequenceAccessor selected = new SequenceAccessor(() -> getDocument().getUiState().getSelectedEvents());
                NoteVelocitySequenceElement velocities = (NoteVelocitySequenceElement) ServiceRegistry.getNoteVelocitySequenceWidget().newInstance();
                velocities.initSequence(false, selected);
                velocities.complete();
                // The onset, velocity and range lanes share the one accessor, so they work on the
                // same selected events.
                Widget[] lanes = {OnsetSequenceElement.create(true, selected), velocities,
                        new NoteRangeSelector(getDocument().getUiState(), velocities)};
                views.stream().filter(DocumentView.class::isInstance).findFirst()
                        .ifPresent(owner -> view.add(NoteClipDetailEditor.create((DocumentView) owner, lanes)));
            }
            if (p instanceof ArrangerPanel) {
                views.stream().filter(DocumentView.class::isInstance).findFirst().ifPresent(owner -> view.add(
                        ArrangerOverviewMatrixSection.create((DocumentView) owner, getDocument().getViewState())));
            }
            if (p instanceof SongPanel) {
                view.add(SongPropertiesView.create(getDocument()));
            }
            view.add(FocusablePanel.create());
            // The view is placed inside the panel here, once, and set to stretch to fill it.
            p.add(view);
            view.setStretch(1f);
            return view;
        });
    }

    /** The file the project was opened from or saved to; null while a new project is unsaved. */
    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        // The same value, null included, is passed on to the document, so both hold the same file.
        this.file = file;
        ((unnamed.ProjectDocument) document).setFile(file);
    }

    /**
     * Saves the project to its file (a new project to the one the save dialog gives) and its view
     * settings under view-settings/<project id> in the settings directory, then counts the save on
     * the document model and tells its listeners. A failed write is shown to the user; the file
     * chosen for it is forgotten, so that the next save asks for one again.
     */
    public void collectAndSave() {
        // Records whether this call picked the file, so that only a file picked here is forgotten
        // after a failed write.
        boolean chosen = file == null;
        if (chosen) {
            // setFile is the dialog's callback. If the file is still null once the dialog call
            // returns, nothing is written.
            chooseSaveFile("Untitled.flt", this::setFile);
            if (file == null) {
                return;
            }
        }
        try {
            // The project is written first, then the view settings; if the project write throws,
            // the view settings are not written.
            ProjectFileFormat.writeFile(file, (com.drarovan.ramona.core.ChangeContext) document);
            com.drarovan.flt.document_view_settings.FloatDocumentViewSettingsFileFormat.getInstance().writeFile(
                    com.drarovan.flt.document_view_settings.DocumentViewSettings.settingsFileFor(document),
                    (com.drarovan.flt.document_view_settings.DocumentViewSettings)
                            ((com.drarovan.ramona.core.ChangeContext) document.getUiState().getViewMode().get()).getParent());
        } catch (java.io.IOException e) {
            com.drarovan.flt.app.Application.getInstance().showMessage("project.save_failed", new Object[] {file, e});
            if (chosen) {
                // Example: for a new project saved as Untitled.flt whose write fails, the message
                // shows, the file is reset to null, and the next collectAndSave opens the dialog
                // again. A file that was already set is kept.
                setFile(null);
            }
            return;
        }
        // Reached only when both writes succeeded.
        documentModel.save();
    }

    /**
     * Exports in the format: "audio" opens the audio export dialog over the window; "midi" writes the
     * project's note tracks, with its tempo, as a standard MIDI file to the one the save dialog gives.
     * A failed write is shown to the user as a failed save is.
     */
    public void export(String format) {
        // Any other format, null included, takes the MIDI path.
        if ("audio".equals(format)) {
            AudioExportDialog.create(document.getProject()).show(this);
            return;
        }
        chooseSaveFile("Untitled.mid", chosen -> {
            unnamed.ProjectDocument project = (unnamed.ProjectDocument) document;
            // A tempo that is not a Number becomes 0. A Number is passed as a double, so an
            // Integer 120 becomes 120.0.
            Object tempo = Transport.TEMPO.getValue(project.getTransport());
            try {
                MidiFiles.write(project, tempo instanceof Number ? ((Number) tempo).doubleValue() : 0, chosen);
            } catch (java.io.UncheckedIOException e) {
                // Here the failure arrives wrapped, so the IOException inside it is shown, in the
                // same way as a failed save.
                com.drarovan.flt.app.Application.getInstance().showMessage("project.save_failed", new Object[] {chosen, e.getCause()});
            }
        });
    }

    /** Asks for a file to write with the save dialog, in the home folder, offering the default name. */
    private static void chooseSaveFile(String defaultName, java.util.function.Consumer<java.io.File> chosen) {
        com.drarovan.windowing_system.FileDialog dialog = new com.drarovan.windowing_system.FileDialog();
        dialog.setSaveMode(true);
        dialog.setDirectory(new java.io.File(System.getProperty("user.home")));
        dialog.setDefaultFile(new java.io.File(defaultName));
        dialog.setCallback(chosen);
        dialog.show();
    }

    /**
     * Shows the view as the window's content and opens the window. A press of the pointer over the
     * window makes the view's drag handler for the widget under it, which follows the moves and
     * ends on the release; a secondary press over a track or group widget, or a widget in one, shows
     * the context menu it fills at the point instead, and another press hides it. A key goes to the
     * open shortcut dialog, else to the widget focused in the open preferences, else in the view; a
     * key that is a shortcut of a command of the view runs the command instead, unless it has no
     * modifier but Shift, as a text field types, and an editable text field or a name label has the
     * focus. Escape closes the open preferences.
     */
    public void show(PanelSetView view) {
        window.setRoot(view);
        window.setPointerListener(new com.drarovan.windowing_system.Window.PointerListener() {
            // The handler of the press in progress; it is null from a release until the next
            // press.
            private DragHandler drag;

            public void pressed(Object target, double x, double y, int button) {
                PointerEvent event = new PointerEvent(x, y, button);
                TrackOrGroupWidget owner = ((Widget) target).findAncestor(TrackOrGroupWidget.class);
                // Cleared on every press, so the menu stays up only when this press refills it. A
                // primary press leaves it empty and hidden, and starts a drag.
                contextMenu.removeAll();
                if (event.isSecondaryButton() && owner != null) {
                    owner.populateContextMenu(contextMenu, x, y, event);
                }
                // Visibility follows the item count, so a secondary press over a track whose menu
                // gets no items also falls through to a drag.
                contextMenu.setVisible(contextMenu.getChildCount() > 0);
                if (contextMenu.isVisible()) {
                    return;
                }
                drag = view.createDragHandler(x, y, new PointerInfo(button, (Widget) target), null);
                drag.onDragStart(new DragStartEvent(new com.drarovan.base.geom.DoublePoint(x, y)));
            }

            public void moved(double x, double y) {
                if (drag != null) {
                    // Moves with no press in progress are ignored.
                    drag.onDragMove(new com.drarovan.base.geom.DoublePoint(x, y));
                }
            }

            public void released(double x, double y) {
                if (drag != null) {
                    drag.onDragEnd(new DragEndEvent(new com.drarovan.base.geom.DoublePoint(x, y)));
                    // Cleared so that later moves go nowhere until the next press.
                    drag = null;
                }
            }
        });
        // the targets of the view's commands, made once with the keys kept for them, so that a kept shortcut runs
        commandActions(view).forEach(this::getShortcutTarget);
        window.setKeyListener((key, modifiers) -> {
            // Keys are routed in this order: an open shortcut dialog takes every key, then Escape
            // closes visible preferences, and only after that are shortcuts considered.
            if (shortcutDialog != null && shortcutDialog.isVisible()) {
                shortcutDialog.keyPressed(key, modifiers);
                return;
            }
            if (preferences != null && preferences.isVisible() && key.equals("Escape")) {
                preferences.close();
                return;
            }
            // The focus is taken from the preferences while they are visible, and from the view
            // otherwise.
            Widget focused = preferences != null && preferences.isVisible() ? WidgetSearch.findFocused(preferences) : view.getFocusedWidget();
            // Example: in an editable text field, A or Shift+A gives no shortcut and is typed.
            // Ctrl+S is looked up, and if it is a shortcut it runs its command instead of reaching
            // the field.
            Shortcut shortcut = (focused instanceof TextField field && field.isEditable() || focused instanceof EditableLabel)
                    && (!modifiers.isModified() || modifiers.matches(ModifierKeys.of(ModifierKeys.Key.SHIFT))) ? null
                    : shortcuts.findConflict(null, new ShortcutEntry(ShortcutTypes.keyboardShortcut(), modifiers.combine(key)));
            if (shortcut != null) {
                // The command is the one made in getShortcutTarget, so this triggers the view's
                // action.
                shortcut.getTarget().getCommand().execute();
            } else if (focused != null) {
                // With no shortcut and no focused widget, the key is dropped.
                focused.keyPressed(key, modifiers);
            }
        });
        window.open();
    }

    /**
     * Opens the preferences over the window, their pages made from the application's settings:
     * the audio outputs and inputs, the controllers, the library locations, the plug-ins and the
     * shortcuts.
     */
    public PreferencesPanel showPreferences() {
        com.drarovan.flt.prefs.Preferences settings = com.drarovan.flt.app.Application.get().getPreferences();
        // A new panel on each call, which replaces the one the window held before.
        preferences = (PreferencesPanel) ServiceRegistry.getPreferencesWidgetFactory().createInstance();
        preferences.addPage("Audio Outputs", (Widget) ServiceRegistry.getAudioDeviceConfigurationWidget().createObject());
        preferences.addPage("Audio Inputs", AudioDeviceConfigurationEditor.create(settings.getAudioPreferences(), true));
        preferences.addPage("Controllers", controllersPage(settings.getControllerManager()));
        preferences.addPage("Locations", ServiceRegistry.browserConfigurationWidget().getPanel());
        preferences.addPage("Plug-ins", (Widget) ServiceRegistry.pluginManagementPreferencesWidget().createDefaultPanel());
        preferences.addPage("Shortcuts", shortcutsPage());
        return preferences;
    }

    /**
     * The controllers page: a button that adds a controller of each kind whose script is installed,
     * and the settings of each added controller.
     */
    private static Panel controllersPage(com.drarovan.flt.prefs.ControllerManager manager) {
        Panel page = Panel.createColumn(6);
        for (com.drarovan.base.control_surface.ControlSurfaceClass kind : com.drarovan.flt.app.Application.get().getControlSurfaceRegistry().getClasses()) {
            // The name is the part of the id after its last slash, so a/b/c gives c. An id with no
            // slash gives itself, since lastIndexOf returns -1 and substring starts at 0.
            String name = kind.getId().substring(kind.getId().lastIndexOf('/') + 1);
            Button add = Button.create("Add " + kind.getId());
            // Each press adds a new settings entry for this kind, so pressing twice adds two.
            add.setAction(() -> manager.add(new com.drarovan.flt.prefs.ControlSurfaceSettings(kind.getId(), name, 1, 1)));
            page.add(add);
        }
        ListView controllers = ListView.create();
        controllers.setItemFactory(new ControlFactory<com.drarovan.flt.prefs.ControllerSettings>() {
            @Override
            public Object createControl(com.drarovan.flt.prefs.ControllerSettings controller) {
                return ControllerSettingsPanel.create(controller);
            }
        });
        controllers.setItems(manager.getControllers());
        page.add(controllers);
        return page;
    }

    /**
     * The shortcuts page: a row for each command of the window's view, with its key combinations
     * and a button that opens the shortcut dialog for it.
     */
    private Panel shortcutsPage() {
        Panel page = Panel.createColumn(1);
        List<Runnable> showKeys = new ArrayList<>();
        // Rows come from the first registered view, so at least one view must be registered; with
        // none, get(0) throws IndexOutOfBoundsException.
        for (Action action : commandActions(views.get(0))) {
            // Makes the command with its kept keys, unless show has already made it.
            ShortcutTarget target = getShortcutTarget(action);
            Label keys = Label.create("");
            // Each row's refresher rebuilds its label from the target's current shortcuts, joined
            // by a comma and a space: two shortcuts give "Ctrl+S, F2", and none give an empty
            // label.
            showKeys.add(() -> keys.setText(String.join(", ", target.getShortcuts().stream().map(Shortcut::getKeys).toList())));
            Button assign = Button.create("Assign");
            assign.setAction(() -> {
                // A new dialog on each press, held in the field so that the key listener sends it
                // keys while it is visible.
                shortcutDialog = (KeyboardShortcutDialog) ShortcutDialogTypes.keyboardShortcutDialog().createObject();
                shortcutDialog.assignShortcut(target);
                // once it closes, each row shows its keys: the assigned ones, and none where they were taken from
                shortcutDialog.visibleProperty().addListener(event -> showKeys.forEach(Runnable::run));
                shortcutDialog.open();
            });
            Panel row = Panel.createRow(6);
            row.add(Label.create(action.getLabel()));
            row.add(keys);
            row.add(assign);
            page.add(row);
        }
        // First fill of every row, before any dialog has opened.
        showKeys.forEach(Runnable::run);
        return page;
    }

    /** The actions of the view that run a command, which shortcuts can be given to. */
    private static List<Action> commandActions(PanelSetView view) {
        // Only actions with a definition count, because commands are keyed by it; Command
        // instances are left out.
        return view.getRegisteredActions().stream().filter(action -> action.getDefinition() != null && !(action instanceof Command)).toList();
    }

    /** The target of the shortcuts of the action's command, holding the key combinations kept for it. */
    public ShortcutTarget getShortcutTarget(Action action) {
        // One command per definition: if two actions share a definition, the first action's label
        // and trigger serve both.
        com.drarovan.ramona.core.Command command = commands.computeIfAbsent(action.getDefinition(), definition -> {
            com.drarovan.ramona.core.Command made = new com.drarovan.ramona.core.Command() {
                @Override
                public String getName() {
                    return definition.getName();
                }

                @Override
                public String getDisplayName() {
                    return action.getLabel();
                }

                @Override
                public void execute() {
                    action.trigger();
                }
            };
            // Kept keys are added only when the command is first made, so later calls do not add
            // them twice.
            for (String keys : com.drarovan.flt.app.Application.getShortcutManager().getKeptKeys(definition.getName())) {
                shortcuts.getTarget(made).addShortcut(new ShortcutEntry(ShortcutTypes.keyboardShortcut(), keys));
            }
            return made;
        });
        return shortcuts.getTarget(command);
    }

    /** The shortcut dialog opened last from the preferences, or null. */
    public KeyboardShortcutDialog getShortcutDialog() {
        return shortcutDialog;
    }

    /** The preferences opened over the window, or null. */
    public PreferencesPanel getPreferences() {
        return preferences;
    }

    /** The context menu a secondary press last filled; shown while it holds items. */
    public ContextMenu getContextMenu() {
        return contextMenu;
    }

    public void showDialog(UiElement dialog) {
        // The dialog is only appended to the list.
        dialogs.add(dialog);
    }

    public List<UiElement> getDialogs() {
        return dialogs;
    }
}
