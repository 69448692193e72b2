/*
 * Holds the file metadata a view shows. setMetadata goes through showMetadata, which stores the
 * value, so an override must call super for getMetadata to see it.
 */
package unnamed;

/** Base of the views that show the metadata of a file of the library. */
public abstract class MetadataViewBase extends LayoutContent
        implements com.drarovan.ramona.core.ValueObject, LayoutNode {
    private FileMetadata metadata;

    protected void initViewBase() {
        initContent();
    }

    /** Runs once the view base is set up. */
    protected void initInfoPanel() {
    }

    /** Shows the metadata of a file. */
    public void setMetadata(FileMetadata metadata) {
        showMetadata(metadata);
    }

    protected void showMetadata(FileMetadata metadata) {
        this.metadata = metadata;
    }

    public FileMetadata getMetadata() {
        return metadata;
    }

    public void setContent(PanelContent content) {
        // The cast requires the content to be a Widget; content of any other class throws
        // ClassCastException.
        setContent((Widget) content);
    }
}
