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
    private final List<PanelSetView> views = new ArrayList<>();
    private final Map<Panel, PanelView> panelViews = new HashMap<>();
    private final List<UiElement> dialogs = new ArrayList<>();
    private final List<String> exports = new ArrayList<>();
    private final com.drarovan.windowing_system.Window window;
    private java.io.File file;

    public DocumentWindow(ProjectDocument document, DocumentModel documentModel, com.drarovan.windowing_system.Window window) {
        this.document = document;
        this.documentModel = documentModel;
        this.window = window;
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

    /** The view of the panel, made inside it on first use, with the focusable panel it takes the focus with. */
    public PanelView getView(Panel panel) {
        return panelViews.computeIfAbsent(panel, p -> {
            PanelView view = p instanceof ToolPanel ? new ToolPanelView()
                    : p instanceof CueMarkerPanel ? new CueMarkerView()
                    : p instanceof AutomationEditorPanel ? AutomationEditorView.create(getDocument())
                    : p instanceof ArrangerPanel ? ArrangerView.create(getDocument())
                    : p instanceof MixerPanel ? MixerView.create(getDocument())
                    : p instanceof DevicePanel ? DeviceView.create(null, true).followSelection(getDocument())
                    : new PanelView();
            if (p instanceof OnscreenKeyboardPanel) {
                views.stream().filter(DocumentView.class::isInstance).findFirst()
                        .ifPresent(owner -> view.add(OnscreenKeyboardSettings.create((DocumentView) owner, new PanelContext())));
            }
            if (p instanceof MixerPanel) {
                view.add(MixerTrackDevicesPanel.create(getDocument().getContent(), (MixerView) view));
            }
            if (p instanceof BrowserPanel) {
                views.stream().filter(DocumentView.class::isInstance).findFirst()
                        .ifPresent(owner -> view.add(FileBrowser.create((DocumentView) owner)));
            }
            if (p instanceof DetailEditorPanel) {
                SequenceAccessor selected = new SequenceAccessor(() -> getDocument().getUiState().getSelectedEvents());
                NoteVelocitySequenceElement velocities = (NoteVelocitySequenceElement) ServiceRegistry.getNoteVelocitySequenceWidget().newInstance();
                velocities.initSequence(false, selected);
                velocities.complete();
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
        this.file = file;
    }

    /**
     * Saves the project to its file (a new project to the one the save dialog gives) and its view
     * settings under view-settings/<project id> in the settings directory, then counts the save on
     * the document model and tells its listeners. A failed write is shown to the user.
     */
    public void collectAndSave() {
        if (file == null) {
            com.drarovan.windowing_system.FileDialog dialog = new com.drarovan.windowing_system.FileDialog();
            dialog.setSaveMode(true);
            dialog.setDirectory(new java.io.File(System.getProperty("user.home")));
            dialog.setDefaultFile(new java.io.File("Untitled.flt"));
            dialog.setCallback(this::setFile);
            dialog.show();
        }
        try {
            ProjectFileFormat.writeFile(file, (com.drarovan.ramona.core.ChangeContext) document);
            com.drarovan.flt.document_view_settings.FloatDocumentViewSettingsFileFormat.getInstance().writeFile(
                    com.drarovan.flt.document_view_settings.DocumentViewSettings.settingsFileFor(document),
                    (com.drarovan.flt.document_view_settings.DocumentViewSettings)
                            ((com.drarovan.ramona.core.ChangeContext) document.getUiState().getViewMode().get()).getParent());
        } catch (java.io.IOException e) {
            com.drarovan.flt.app.Application.getInstance().showMessage("project.save_failed", new Object[] {file, e});
            return;
        }
        documentModel.save();
    }

    /**
     * Exports in the format: "audio" opens the audio export dialog over the window; another format
     * ("midi") is held as a request until the next refresh, and no file is written.
     */
    public void export(String format) {
        if ("audio".equals(format)) {
            AudioExportDialog.create(document.getProject()).show(this);
            return;
        }
        exports.add(format);
        documentModel.addPendingTask(() -> exports.remove(format));
    }

    /** Shows the view as the window's content and opens the window. */
    public void show(PanelSetView view) {
        window.setRoot(view);
        window.open();
    }

    public void showDialog(UiElement dialog) {
        dialogs.add(dialog);
    }

    public List<UiElement> getDialogs() {
        return dialogs;
    }
}
