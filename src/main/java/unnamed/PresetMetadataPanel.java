/*
 * Gives a preset metadata panel as its send widget and as a metadata info panel.
 */
package unnamed;

/** A preset metadata view in each of its roles, and its widget type in each of its roles. */
public interface PresetMetadataPanel extends StringMetadataFieldPanel {
    BaseSendWidget getWidget();

    MetadataInfoPanel asInfoPanel();
}
