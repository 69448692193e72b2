/*
 * Extends the string metadata field panel with its widget and its info-panel view.
 */
package unnamed;

/** A song metadata view in each of its roles, and its widget type in each of its roles. */
public interface SongMetadataPanel extends StringMetadataFieldPanel {
    BaseSendWidget getWidget();

    MetadataInfoPanel asInfoPanel();
}
