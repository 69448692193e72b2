/*
 * Builds a detail editor that never stores a clip of its own and reads the clip from the arranger
 * selection on every call. create passes the selection, a track handle over the document's root
 * group and a clip handle to setupWithClip, sets visibility once, and then subscribes to the
 * selection. After that, each clip change refreshes the clip source and points the track state at
 * the new clip. The listener uses clipSource, which only createClipSource assigns, so that hook
 * must have run before the first clip change arrives.
 */
package unnamed;

import org.apache.commons.lang3.Range;

/**
 * The detail editor of the clip selected in a document view's arranger: its main row holds the
 * onset and velocity lanes of the selected notes and the strip whose drag selects a range of the
 * clip's notes. Its body shows while a clip is selected, its title while none is.
 */
public class NoteClipDetailEditor extends DetailEditor {
    private final ArrangerSelection selection;
    /**
     * Added top to bottom in the order given to create.
     */
    private final Widget[] lanes;
    private ClipSourceView clipSource;

    protected NoteClipDetailEditor(ArrangerSelection selection, Widget... lanes) {
        this.selection = selection;
        this.lanes = lanes;
    }

    /** An editor of the view's selected clip, of the document's tracks, that holds the lanes. */
    public static NoteClipDetailEditor create(DocumentView view, Widget... lanes) {
        ProjectDocument document = (ProjectDocument) view.getDocument();
        ArrangerSelection selection = view.getArrangerSelection();
        NoteClipDetailEditor editor = new NoteClipDetailEditor(selection, lanes);
        TrackHandle tracks = TrackHandle.create(document.getRootGroup());
        DocumentGuiWrapper wrapper = com.drarovan.flt.app.Application.getInstance().getGuiWrapper(document);
        // The handle's supplier reads the selection each time it is asked, so it keeps following
        // later selection changes.
        editor.setupWithClip(new ClipHandle(wrapper, selection::getSelectedClip), tracks, new SettingsKey("detail_editor"));
        editor.updateVisibility(editor.getClipHandle());
        selection.addClipListener(clip -> {
            // The source is refreshed before the track state is switched to the new clip.
            editor.clipSource.update();
            tracks.getTrackState().setModel(clip);
        });
        return editor;
    }

    @Override
    protected String getEditorTitle() {
        return Localization.translate("detail_editor.no_clip_selected");
    }

    @Override
    protected boolean supportsLayers() {
        return false;
    }

    @Override
    protected boolean isEditable() {
        return true;
    }

    @Override
    protected ClipSourceView createClipSource() {
        // Kept so the selection listener set up in create can refresh this same source.
        clipSource = new ClipSourceView(getClipHandle());
        return clipSource;
    }

    @Override
    protected EditorSettings createSettings() {
        return new EditorSettings();
    }

    /** The lanes, one above the other, under the editor's settings. */
    @Override
    protected Widget createMainRow(TrackHandle trackHandle, EditorSettings settings, ClipHandle clipHandle) {
        bindSettings(settings);
        Box column = Box.vertical();
        for (Widget lane : lanes) {
            column.add(lane);
        }
        return column;
    }

    @Override
    protected Widget createBodyRow() {
        return Box.vertical();
    }

    @Override
    public Clip getClip() {
        return selection.getSelectedClip();
    }

    /** The beats the selected clip spans, or null while none is selected. */
    @Override
    protected Range computeRange(PropertySet properties, double beats, boolean q) {
        NoteClip clip = selection.getSelectedClip();
        // For a clip at start offset 4 and length 8, this gives Range.between(4, 12).
        return clip == null ? null : Range.between(clip.getStartOffset(), clip.getStartOffset() + clip.getLength());
    }
}
