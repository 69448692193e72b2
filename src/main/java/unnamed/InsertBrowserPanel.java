/*
 * Builds the insert browser panel from an InsertContext and keeps that context as the source for
 * reload, refresh, state and validation. create runs initContent and then finishInit. initContent
 * reads the context's content source and item selection, builds one ColumnBrowser per item, either
 * alone or laid out in a grid, and binds the icon, label and widget state. addBody adds a theme
 * icon, up and down stepper buttons that move the selection, content contributed by the source,
 * and a row list whose rows buildRow makes through InsertRowFactory. Change events from every
 * column browser reach onReload through one shared ReloadListener.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.List;

public class InsertBrowserPanel	extends AbstractInsertBrowserWidget {
	public static final BooleanProperty showInsertPopupBrowser = new BooleanProperty("show_insert_popup_browser", false);
	/**
	 * True when assertions are off for this class; each guard below throws AssertionError only
	 * when this is false, as an assert statement would.
	 */
	static final boolean assertionsDisabled = !InsertBrowserPanel.class.desiredAssertionStatus();
	private GridLayout layoutGrid;
	private GridSettings contentLayout;
	private InsertContext insertContext;
	/**
	 * Items are paired with tabs by position, so the selection must not hold more items than the
	 * content source has tabs.
	 */
	private ColumnBrowser[] itemWidgets;
	/**
	 * One listener shared by every column browser; any event it receives calls onReload, which
	 * reloads the insert context.
	 */
	private final ValueListener reloadListener = new ReloadListener( this );

	protected InsertBrowserPanel() {
	}

	/**
	 * Use this instead of the constructor: initContent and finishInit must run in that order
	 * before the panel counts as initialised, which the assertion checks.
	 */
	public static InsertBrowserPanel create( InsertContext ctx ) {
		InsertBrowserPanel p = new InsertBrowserPanel();
		p.initContent( ctx );
		p.finishInit();
		if( !assertionsDisabled && !p.isInitComplete() ) {
			throw new AssertionError();
		}
		else {
			return p;
		}
	}

	protected final void initContent( InsertContext ctx ) {
		if( !assertionsDisabled && ctx == null ) {
			throw new AssertionError();
		}
		else {
			// Stored before anything else, because addBody, getState, onReload, refresh and
			// validateState all read insertContext.
			insertContext = ctx;
			ContentSource content = ctx.getContentSource();
			ItemSelection items = ctx.getItemSelection();
			super.initLayout();
			completeLayout();
			setIcon( "icons/hotswap.svg" );
			setHeaderTitle( content.getHeaderTitle() );
			BrowserTab[] tabs = content.getLocationTypes();
			itemWidgets = new ColumnBrowser[tabs.length];
			com.drarovan.flt.document.core.iface.DocumentModel doc = content.getDocument();
			Panel body;
			// With exactly one item, that item's browser from the first tab becomes the body and
			// no grid is made. With zero or several items a grid is built: for example, two items
			// and three tabs give grid entries for tabs 0 and 1, and itemWidgets[2] stays null.
			if( items.getCount() == 1 ) {
				ColumnBrowser b = tabs[0].createItem( doc, items.getItem(0) );
				// Each browser reports changes both to itemListener and, through setListener, to
				// the shared reloadListener.
				b.getChangeSource().addListener( itemListener );
				b.setListener( reloadListener );
				itemWidgets[0] = b;
				body = content.wrapView( tabs[0], b );
			}
			else {
				layoutGrid = GridLayout.create();
				contentLayout = GridSettings.create();
				layoutGrid.setSpec( (LayoutSpec)contentLayout );
				int i = 0;
				for( BrowserItem item : (List<BrowserItem>)items.getItems() ) {
					BrowserTab tab = tabs[i];
					String itemTitle = tab.getTabTitle();
					String itemKey = tab.getKey();
					ColumnBrowser b = tab.createItem( doc, item );
					b.getChangeSource().addListener( itemListener );
					b.setListener( reloadListener );
					itemWidgets[i] = b;
					layoutGrid.addItem( itemTitle, itemKey, content.wrapView( tab, b ) );
					i++;
				}
				bindPanel( layoutGrid.getRootPanel(), items.getBindingTarget() );
				body = layoutGrid;
			}
			// Icon and label follow the selection's icon and label paths through bindings rather
			// than being fixed values.
			addBinding( BindingFactory.create( BindingKey.ICON, ctx.getItemSelection().getIconPath() ) );
			addBinding( BindingFactory.create( BindingKey.LABEL, ctx.getItemSelection().getLabelPath() ) );
			// The body is wrapped in a box whose bottom panel is bound to the widget state; that
			// box becomes the current content, while the unwrapped body is set as the body panel.
			LayoutBox bottomBox = LayoutBox.create( body, com.drarovan.base.geom.Side.BOTTOM );
			bindPanel( bottomBox.getBottomPanel(), ctx.getWidgetState() );
			setCurrentContent( bottomBox );
			setBodyPanel( (WidgetNode)body );
			setEnabled( true );
			setVisible( true );
			setActive( false );
			setBusy( true );
			setDelay( new DelayTask( 1140L ) );
			setTimeout( new DelayTask( 585L, new TimeoutSpec( 300L ) ) );
			return;
		}
	}

	@Override
	protected void addBody( PanelBox box ) {
		super.addBody( box );
		// Reads insertContext, so this must not run before initContent has stored it.
		ItemSelection items = insertContext.getItemSelection();
		BrowserTheme theme = BrowserTheme.create();
		theme.setStyle( (StyleRef)getEnvironment().getThemeSet().getStyle( "Rounded fold right/up" ) );
		theme.setAlign( markLayoutDone() );
		theme.setVerticalAlign( markLayoutDone() );
		theme.setScale( 0.5F );
		bindPanel( theme.getIconRoot(), insertContext.getWidgetState() );
		box.addWidget( theme );
		StepperBox stepper = StepperBox.create();
		StepperButton topStepper = StepperButton.create();
		topStepper.setIcon( "icons/stepper_arrow_up.svg" );
		// One FixedSize instance is shared by both stepper buttons.
		FixedSize size = new FixedSize( 41L );
		topStepper.setSize( size );
		topStepper.setLabel( markLayoutDone() );
		topStepper.setScale( 0.5F );
		// The up and down actions only call stepUp or stepDown on the selection captured here.
		topStepper.setAction( new StepperUpAction( this, items ) );
		stepper.addWidget( topStepper );
		StepperButton bottomStepper = StepperButton.create();
		bottomStepper.setIcon( "icons/stepper_arrow_down.svg" );
		bottomStepper.setSize( size );
		bottomStepper.setLabel( markLayoutDone() );
		bottomStepper.setScale( 0.5F );
		bottomStepper.setAction( new StepperDownAction( this, items ) );
		stepper.addWidget( bottomStepper );
		box.addWidget( stepper );
		// The content source adds its own widgets to the box between the steppers and the row
		// list.
		insertContext.getContentSource().contribute( this, box );
		RowWidget rowWidget = RowWidget.create();
		rowWidget.setScale( 0.5F );
		// Rows are created on demand through InsertRowFactory, which passes each RowContext to
		// buildRow; the row list itself is bound to the selection's row source.
		rowWidget.setFactory( new InsertRowFactory( this ) );
		bindPanel( rowWidget.asBaseWidget(), items.getRowSource() );
		box.addWidget( rowWidget );
	}

	/**
	 * Builds one row inside a rounded LayoutView: a title label and a right-positioned toggle,
	 * then endRow, then a nested box holding the description, an icon and a second toggle,
	 * followed by category, creator, tag label and field list views, each bound to the matching
	 * RowContext value.
	 */
	protected Panel buildRow( RowContext ctx ) {
		PanelBox rowBox = PanelBox.create();
		rowBox.setWeight( 0.5F );
		rowBox.setPadding( 12 );
		rowBox.setGap( 5L );
		LabelView rowLabel = LabelView.create();
		bindPanel( rowLabel.asTextWidget(), ctx.getTitle() );
		rowBox.addWidget( rowLabel );
		rowBox.setGap( 3L );
		ToggleView favoriteView = ToggleView.create( ctx.getSource() );
		favoriteView.setAlign( Alignment.create() );
		favoriteView.setPosition( BoxSide.RIGHT );
		rowBox.addWidget( favoriteView );
		rowBox.endRow();
		PanelBox rowBox1 = PanelBox.create();
		rowBox1.setWeight( 0.5F );
		bindPanel( rowBox1.getInnerPanel(), ctx.getDescription() );
		rowBox.addWidget( rowBox1 );
		BrowserTheme themeView = BrowserTheme.create();
		themeView.setAlign( SizePolicy.create() );
		themeView.setIcon( "icons/pin_device.svg" );
		bindPanel( themeView.getIconRoot(), ctx.getIcon() );
		themeView.setStyle( (StyleRef)getEnvironment().getThemeSet().getStyle( "Borderless" ) );
		rowBox1.addWidget( themeView );
		ToggleView abView = ToggleView.create( ctx.getOther() );
		abView.setAlign( Alignment.create() );
		abView.setPosition( BoxSide.RIGHT );
		rowBox1.addWidget( abView );
		CategoryView categoryView = CategoryView.create( ctx.getCategory(), "icons/browser/category.svg" );
		categoryView.setAlign( Alignment.create() );
		bindPanel( categoryView.getFieldRoot(), ctx.getCategoryList() );
		rowBox.addWidget( categoryView );
		CategoryView creatorView = CategoryView.create( ctx.getCreator(), "icons/browser/creator.svg" );
		creatorView.setAlign( Alignment.create() );
		bindPanel( creatorView.getFieldRoot(), ctx.getCreatorList() );
		rowBox.addWidget( creatorView );
		LabelView labelFields = LabelView.createWithIcon( "icons/browser/tag.svg" );
		labelFields.setStyle( getDocumentContext().getDefaultStyle() );
		bindPanel( labelFields.getLabelRoot(), ctx.getTagList() );
		rowBox.addWidget( labelFields );
		rowBox.setGap( 3L );
		ListFieldView fieldList = ListFieldView.create( ctx.getFieldList() );
		bindPanel( fieldList.getFieldRoot(), ctx.getTagList() );
		rowBox.addWidget( fieldList );
		rowBox.setScale( 0.5F );
		LayoutView rowPanel = LayoutView.create();
		rowPanel.setSpacing( getDocumentContext().getSpacing() );
		rowPanel.setPaddingTop( 3 );
		rowPanel.setPaddingBottom( 3 );
		rowPanel.setPaddingLeft( 5 );
		rowPanel.setRounded( true );
		rowPanel.setBorderless( false );
		rowPanel.setContent( (WidgetNode)rowBox );
		return rowPanel;
	}

	@Override
	public void onReload() {
		// Runs on every event from any column browser, through ReloadListener.
		insertContext.reload();
	}

	@Override
	public void refresh() {
		insertContext.refresh();
	}

	@Override
	public ThemeColor getThemeStyle() {
		return com.drarovan.flt.widget.theme.Theme.getInstance().getPalette().getPopupBackground();
	}

	@Override
	public GridSettings getContentLayout() {
		// Null for a panel built from a single item, because the grid and its settings are only
		// created when there are zero or several items.
		return contentLayout;
	}

	@Override
	public WidgetState getState() {
		return insertContext.getWidgetState();
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
		// Context checks run after the base class's own invariants.
		insertContext.validateState();
	}


}
