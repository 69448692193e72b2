/*
 * Adds two accessors to a string metadata field panel: its widget and the same panel as an info
 * panel.
 */
package unnamed;

/** A note clip metadata view in each of its roles, and its widget type in each of its roles. */
public interface NoteClipMetadataPanel extends StringMetadataFieldPanel {
    BaseSendWidget getWidget();

    MetadataInfoPanel asInfoPanel();
}
