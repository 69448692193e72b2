/*
 * Implemented by Panel: getId gives the key used in the settings, and show makes the item visible
 * in the layout those settings describe.
 */
package unnamed;

/** An item of a panel layout: a panel, or a set of sub-panels of which one is shown. */
public interface PanelItem {

    String getId();

    /** Makes the item shown in the layout that the settings hold. */
    void show(com.drarovan.flt.document_view_settings.PanelSetSettings settings);
}
