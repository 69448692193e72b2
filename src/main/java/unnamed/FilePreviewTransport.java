/*
 * Singleton entity type named "file_preview", registered as "preview_transport" with id 659 under
 * the general entity type, with a transport field and a slot field. initMembers creates, adds and
 * initializes each field in turn, transport first. getSharedInstance returns
 * PreviewTransport.sharedInstance(), while createInstance builds a new PreviewTransport.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class FilePreviewTransport extends EntityType {
    private PreviewTransportField previewAction;
    private PreviewSlotField previewSlot;

    public FilePreviewTransport() {
        super("preview_transport", 659);
    }

    @Override
    public void initSuperType() {
        this.setSuperType(FloatCore.entityType());
    }

    @Override
    public void initMembers() {
        super.initMembers();
        // previewAction holds the transport field descriptor, not the shared PreviewTransport that
        // getPreviewAction returns.
        this.previewAction = this.createPreviewTransport();
        this.addMember(this.previewAction);
        this.previewAction.initTransportField();
        this.previewSlot = this.createPreviewSlot();
        this.addMember(this.previewSlot);
        this.previewSlot.initSlotField();
    }

    @Override
    public void finishInit() {
        super.finishInit();
    }

    protected PreviewTransport createPreviewInstance() {
        return new PreviewTransport();
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public PreviewTransport getPreviewAction() {
        return PreviewTransport.sharedInstance();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getName() {
        return "file_preview";
    }

    public final PreviewTransportField getPreviewTransport() {
        return this.previewAction;
    }

    public final PreviewSlotField getPreviewSlot() {
        return this.previewSlot;
    }

    protected PreviewTransportField createPreviewTransport() {
        return new PreviewTransportField();
    }

    protected PreviewSlotField createPreviewSlot() {
        return new PreviewSlotField();
    }

    @Override
    public CoreNode getSharedInstance() {
        return this.getPreviewAction();
    }

    @Override
    protected CoreNode createInstance() {
        return this.createPreviewInstance();
    }
}
