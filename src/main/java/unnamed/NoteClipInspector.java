/*
 * Overrides only the type section, which becomes a label with the translated note-clip text; all
 * other sections come from ClipInspectorBase.
 */
package unnamed;

/**
 * The inspector of a clip of notes, shown in the inspector panel while the clip is selected in the
 * arranger: the clip inspector's sections and actions, its type that of a note clip.
 */
public class NoteClipInspector extends ClipInspectorBase {

    @Override
    protected Widget buildClipTypeSection() {
        return TextLabel.create(Localization.text("inspector.clip.type.notes"));
    }
}
