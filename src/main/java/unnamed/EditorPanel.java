/*
 * Panel that hosts one Editor child and points it at whatever EditorDocument is attached as panel
 * content. create runs init and then finishInitialization, and asserts that the result is
 * initialized.
 */
package unnamed;

public class EditorPanel extends PanelBase
{

    public static EditorPanel create()
    {
        final EditorPanel panel = new EditorPanel();
        panel.init();
        panel.finishInitialization();
        assert panel.isInitialized();
        return panel;
    }

    protected EditorPanel()
    {
    }

    protected final void init()
    {
        super.initializeBase();
        setupLayout();
        editor = Editor.create();
        addChild((SceneNode) editor);
    }

    @Override
    protected void attachContent(final PanelContent content)
    {
        super.attachContent(content);
        // The content must be an EditorDocument. The document is set after the base attach and
        // cleared before the base detach.
        editor.setDocument((EditorDocument) content);
    }

    @Override
    protected void detachContent(final PanelContent content)
    {
        editor.setDocument((Document) null);
        super.detachContent(content);
    }

    private Editor editor;

}
