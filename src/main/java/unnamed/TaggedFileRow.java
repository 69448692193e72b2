/*
 * Browser row for a TaggedFile, shown under the devices tab. create runs initWith and then
 * finishInit, and asserts initialisation; initWith passes the document and file to initializeView
 * before completeInit. addBody adds a large title label plus chips for subtitle, genre and creator
 * after the base body. The top and bottom panels wrap the base panels with a tag-list chip and a
 * category-list chip taken from the item document. Each added widget is made the current content
 * in turn, so the last one added by each method is current when it returns.
 */
package unnamed;

public class TaggedFileRow 	extends BrowserRowBase	{
    static final boolean assertionsDisabled = !TaggedFileRow.class.desiredAssertionStatus();

    public static TaggedFileRow create( com.drarovan.flt.document.core.iface.DocumentModel doc, TaggedFile t ) {
    	TaggedFileRow r = new TaggedFileRow();
    	r.initWith( doc, t );
    	r.finishInit();
    	if( !assertionsDisabled && !r.isInitComplete() ) {
    		throw new AssertionError();
    	}
    	else {
    		return r;
    	}
    }

    protected TaggedFileRow() {
    }

    protected final void initWith( com.drarovan.flt.document.core.iface.DocumentModel doc, TaggedFile t ) {
    	super.initializeView( doc, t );
    	completeInit();
    }

    @Override
    public BrowserTab getTab() {
    	return BrowserTab.DEVICES_TAB;
    }

    @Override
    protected void addBody( PanelBox cur, com.drarovan.flt.document.core.iface.DocumentModel doc, BrowserItem item ) {
    	// The cast requires the item to be a TaggedFile; the base body is added first, so the
    	// title and chips follow it.
    	TaggedFile t = (TaggedFile)item;
    	super.addBody( cur, doc, item );
		TitleLabel titleLabel = TitleLabel.create( t.getTitle() );
		// Title is scaled by 1.8 through FontScale.
		FontScale.apply( titleLabel, 1.8F );
    	cur.addWidget( titleLabel );
    	setCurrentContent( titleLabel );
		TagChip subtitleChip = TagChip.create( t.getSubtitle() );
		cur.addWidget( subtitleChip );
		setCurrentContent( subtitleChip );
		TagChip genreChip = TagChip.create( t.getGenre() );
		cur.addWidget( genreChip );
		setCurrentContent( genreChip );
		TagChip creatorChip = TagChip.create( t.getCreator() );
		cur.addWidget( creatorChip );
		setCurrentContent( creatorChip );
    }

    @Override
    protected Panel createTopPanel( BrowserItem item ) {
    	PanelBox cur = PanelBox.createWithSpacing(3);
    	cur.addWidget( super.createTopPanel( item ) );
		TagChip tagChip = TagChip.createWith( getItemDocument().getTagList() );
		cur.addWidget( tagChip );
		setCurrentContent( tagChip );
    	return cur;
    }

    @Override
    protected Panel createBottomPanel( BrowserItem item ) {
    	PanelBox cur = PanelBox.createWithSpacing(3);
		cur.addWidget( super.createBottomPanel( item ) );
		TagChip categoryChip = TagChip.createWith( getItemDocument().getCategoryList() );
    	cur.addWidget( categoryChip );
    	setCurrentContent( categoryChip );
    	return cur;
    }

}
