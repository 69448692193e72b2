/*
 * Widget that attaches the root widget when built. On create it makes, attaches and sets up a
 * TopLevelAutomationSequence, which it then exposes.
 */
package unnamed;

public class DetailEditorWidget extends BaseWidget
{
    private TopLevelAutomationSequence detailEditor;

    public DetailEditorWidget()
    {
        super("top_level_note_sequence_widget", 0);
    }
    protected DetailEditorWidget(String s, int i)
    {
        super(s, i);
    }

    @Override
    public void build()
    {
        addSubWidget(GlobalContext.getRootWidget());

    }

    @Override
    public void create()
    {
        super.create();
        // createDetailEditor is a hook that subclasses can override, and getDetailEditor returns
        // null until create runs. The editor is added as a sub widget before setUp is called on
        // it.
        detailEditor = createDetailEditor();
        addSubWidget(detailEditor);
        detailEditor.setUp();
    }

    @Override
    public void update()
    {
        super.update();

    }

    @Override
    public String getId()
    {
        return "core/detail_editor";

    }

    public final TopLevelAutomationSequence getDetailEditor()
    {
        return detailEditor;
    }

    protected TopLevelAutomationSequence createDetailEditor()
    {
        return new TopLevelAutomationSequence();
    }
}
