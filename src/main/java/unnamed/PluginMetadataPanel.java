/*
 * An interface for a plug-in metadata panel that exposes its widget and its info panel.
 */
package unnamed;

/** A plugin metadata view in each of its roles, and its widget type in each of its roles. */
public interface PluginMetadataPanel extends StringMetadataFieldPanel {
    BaseSendWidget getWidget();

    MetadataInfoPanel asInfoPanel();
}
