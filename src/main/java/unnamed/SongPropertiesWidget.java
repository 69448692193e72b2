/*
 * Defines the song properties widget class: a panel subclass whose targets and content are new
 * SongPropertiesView objects and whose one added property is the document binding.
 */
package unnamed;

public class SongPropertiesWidget extends BaseSendWidget
{
    public SongPropertiesWidget ()
    {
        super ("song_properties_widget", 0);
    }

    @Override
    public void createLayout ()
    {
        this.setSuperWidget (BaseWidgets.getPanelWidget ());
    }

    @Override
    public void initWidgets ()
    {
        super.initWidgets ();

        // The binding is created here, not in the constructor, and overriding
        // createDocumentBinding lets subclasses supply their own; getDocumentBinding returns null
        // until initWidgets has run.
        this.documentBinding = this.createDocumentBinding ();
        addProperty (this.documentBinding);

        documentBinding.clearState ();
    }

    @Override
    public void update ()
    {
        super.update ();
    }

    protected SongPropertiesView createView ()
    {
        return new SongPropertiesView ();
    }

    @Override
    public String getName ()
    {
        return "song";
    }

    public final DocumentBinding getDocumentBinding ()
    {
        return documentBinding;
    }

    protected DocumentBinding createDocumentBinding ()
    {
        return new DocumentBinding ();
    }

    @Override
    protected BaseNode createContent ()
    {
        return this.createView ();
    }

    @Override
    protected com.drarovan.ramona.core.ObjectInstance createTarget ()
    {
        // createTarget and createContent each make a separate view.
        return this.createView ();
    }

    private DocumentBinding documentBinding;
}
