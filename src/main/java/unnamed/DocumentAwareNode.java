/*
 * Control-surface node that attaches itself and its document-aware children to a document, its
 * control surface state and preferences, and detaches them again. connectToDocument and
 * disconnectFromDocument must run off the control-surface thread, while the constructor and
 * addChild must run on it. Connecting sets the fields, registers the data change listener,
 * recurses into children and calls connectObservers last; disconnecting runs disconnectObservers
 * first, then unregisters, recurses and clears the fields. Observers may only be added before
 * connecting.
 */
package unnamed;

import java.util.Iterator;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.Preferences;

public abstract class DocumentAwareNode extends ControlSurfaceNode {
    protected DocumentAwareNode(ControlSurfaceHost view, String key) {
        super(view);
        assert this.isControlSurfaceThread();
        this.mKey = key;
    }

    /**
     * Asserts that the node is not yet connected, so each connect must be matched by a disconnect
     * before the next one; the GUI wrapper comes from the application for this document.
     */
    public void connectToDocument(Document mDocument, ControlSurfaceState mControlSurface, Preferences prefs) {
        assert !this.isControlSurfaceThread();

        assert this.mDocument == null;
        assert this.mControlSurfaceState == null;
        assert this.mPreferences == null;
        assert this.mDocumentGUIWrapper == null;

        this.mDocument = mDocument;
        this.mControlSurfaceState = mControlSurface;
        this.mPreferences = prefs;
        this.mDocumentGUIWrapper = Application.getInstance().getGuiWrapper(mDocument);
        this.mControlSurfaceState.getDataChangeSource().addListener(this.mDataChangeListener);

        if (this.mChildren != null) {
            Iterator it = this.mChildren.iterator();

            while (it.hasNext()) {
                ControlSurfaceNode child = (ControlSurfaceNode) it.next();
                if (child instanceof DocumentAwareNode) {
                    ((DocumentAwareNode) child).connectToDocument(mDocument, mControlSurface, prefs);
                }
            }
        }

        // Observers are connected only after every child has been connected.
        this.connectObservers(mDocument);
    }

    /**
     * Asserts that the same document is passed as was connected; when assertions are off, a node
     * that was never connected returns early.
     */
    public void disconnectFromDocument(Document mDocument) {
        assert !this.isControlSurfaceThread();
        assert this.mDocument == mDocument;

        if (this.mDocument == null) {
            return;
        }

        this.disconnectObservers(mDocument);
        this.mControlSurfaceState.getDataChangeSource().removeListener(this.mDataChangeListener);

        if (this.mChildren != null) {
            Iterator it = this.mChildren.iterator();
            while (it.hasNext()) {
                ControlSurfaceNode child = (ControlSurfaceNode) it.next();
                if (child instanceof DocumentAwareNode) {
                    ((DocumentAwareNode) child).disconnectFromDocument(mDocument);
                }
            }
        }

        this.mDocumentGUIWrapper = null;
        this.mDocument = null;
        this.mPreferences = null;
        this.mControlSurfaceState = null;
    }

    @Override
    public void addObserver(ControlSurfaceObserver observer) {
        assert this.mDocument == null;
        assert this.mDocumentGUIWrapper == null;
        super.addObserver(observer);
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public String getKey() {
        return this.mKey;
    }

    @Override
    public void addChild(ControlSurfaceNode child) {
        assert this.isControlSurfaceThread();
        super.addChild(child);
        // A child added after connection is connected through a ConnectChildTask passed to exec
        // rather than directly, since addChild runs on the control-surface thread and
        // connectToDocument asserts it is not on it.
        if (child instanceof DocumentAwareNode && this.mDocument != null) {
            ConnectChildTask localEventRunnable = new ConnectChildTask(this, child);
            this.exec(localEventRunnable);
        }
    }

    public Document getDocument() {
        return this.mDocument;
    }

    public DocumentGuiWrapper getDocumentGUIWrapper() {
        return this.mDocumentGUIWrapper;
    }

    public ControlSurfaceState getControlSurfaceState() {
        return this.mControlSurfaceState;
    }

    protected void onKeyDataChanged(Document document) {
    }

    public Preferences getPreferences() {
        return this.mPreferences;
    }

    private ChangeListener mDataChangeListener = new DataChangeForwarder(this);
    private String mKey;
    private DocumentGuiWrapper mDocumentGUIWrapper;
    Preferences mPreferences;
    Document mDocument;
    ControlSurfaceState mControlSurfaceState;
}
