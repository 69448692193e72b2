package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.HostContext;

/** Represents the style for <code>DetailEditor</code> components.
 */
public class DetailEditorStyle extends HostContext
{
	/**
	 * Package-private and the only constructor, so only classes in this package can create or
	 * subclass it.
	 */
	DetailEditorStyle()
	{
		super( "detail_editor_style", 0 );
	}

	@Override
	public void initDefaults()
	{
		// Attaches the root context of the host's context holder as a child.
		addChild(
			getHostContext().getContextHolder().getRootContext() );
	}

	@Override
	public void buildStyles()
	{
		// Same build pattern as TimelineStyle: factory, field, addChild, then start, for thirteen
		// children. Each field is null until this runs.
		super.buildStyles();
		this.titleStyle = createTitleStyle();
		this.addChild( this.titleStyle );
		this.titleStyle.init();

		this.bodyStyle = createBodyStyle();
		this.addChild( this.bodyStyle );
		this.bodyStyle.init();

		this.toolbarStyle = createToolbarStyle();
		this.addChild( this.toolbarStyle );
		this.toolbarStyle.init();

		this.footerStyle = createFooterStyle();
		this.addChild( this.footerStyle );
		this.footerStyle.init();

		this.fieldStyle = createFieldStyle();
		this.addChild( this.fieldStyle );
		this.fieldStyle.init();

		this.labelStyle = createLabelStyle();
		this.addChild( this.labelStyle );
		this.labelStyle.init();

		this.buttonStyle = createButtonStyle();
		this.addChild( this.buttonStyle );
		// The button child is started with initDefaults() rather than init().
		this.buttonStyle.initDefaults();

		this.listStyle = createListStyle();
		this.addChild( this.listStyle );
		this.listStyle.init();

		this.menuStyle = createMenuStyle();
		this.addChild( this.menuStyle );
		this.menuStyle.init();

		this.scrollbarStyle = createScrollbarStyle();
		this.addChild( this.scrollbarStyle );
		this.scrollbarStyle.init();

		this.borderStyle = createBorderStyle();
		this.addChild( this.borderStyle );
		this.borderStyle.init();

		this.iconStyle = createIconStyle();
		this.addChild( this.iconStyle );
		this.iconStyle.init();

		this.textStyle = createTextStyle();
		this.addChild( this.textStyle );
		this.textStyle.init();

	}

	@Override
	public void onRelease()
	{
		// Only the superclass release runs; the child fields keep their references.
		super.onRelease();
	}

	@Override
	protected ChangeContext createContext()
	{
		// Goes through createEditorPane, so a subclass can return another CursorTextColorState
		// subtype.
		return createEditorPane();
	}

	protected CursorTextColorState createEditorPane()
	{
		return new CursorTextColorState();
	}

	@Override
	public boolean isShared()
	{
		return false;
	}

	/** Returns the title bar style. */
	public final TitleStyle getTitleStyle()
	{
		return titleStyle;
	}

	/** Returns the body style. */
	public final EditorBodyStyle getBodyStyle()
	{
		return bodyStyle;
	}

	/** Returns the toolbar style. */
	public final ToolbarStyle getToolbarStyle()
	{
		return toolbarStyle;
	}

	/** Returns the footer style. */
	public final FooterStyle getFooterStyle()
	{
		return footerStyle;
	}

	/** Returns the field style. */
	public final FieldStyle getFieldStyle()
	{
		return fieldStyle;
	}

	/** Returns the label style. */
	public final EditorLabelStyle getLabelStyle()
	{
		return labelStyle;
	}

	/** Returns the button style. */
	public final CursorTextColorStyle getButtonStyle()
	{
		// The button slot is typed CursorTextColorStyle in field, getter and factory alike.
		return buttonStyle;
	}

	/** Returns the list style. */
	public final ListStyle getListStyle()
	{
		return listStyle;
	}

	/** Returns the menu style. */
	public final MenuStyle getMenuStyle()
	{
		return menuStyle;
	}

	/** Returns the scrollbar style. */
	public final ScrollbarStyle getScrollbarStyle()
	{
		return scrollbarStyle;
	}

	/** Returns the border style. */
	public final BorderStyle getBorderStyle()
	{
		return borderStyle;
	}

	/** Returns the icon style. */
	public final EditorIconStyle getIconStyle()
	{
		return iconStyle;
	}

	/** Returns the text style. */
	public final EditorTextStyle getTextStyle()
	{
		return textStyle;
	}

	/** Creates the title bar style. */
	protected TitleStyle createTitleStyle()
	{
		return new TitleStyle();
	}

	/** Creates the body style. */
	protected EditorBodyStyle createBodyStyle()
	{
		return new EditorBodyStyle();
	}

	/** Creates the toolbar style. */
	protected ToolbarStyle createToolbarStyle()
	{
		return new ToolbarStyle();
	}

	/** Creates the footer style. */
	protected FooterStyle createFooterStyle()
	{
		return new FooterStyle();
	}

	/** Creates the field style. */
	protected FieldStyle createFieldStyle()
	{
		return new FieldStyle();
	}

	/** Creates the label style. */
	protected EditorLabelStyle createLabelStyle()
	{
		return new EditorLabelStyle();
	}

	/** Creates the button style. */
	protected CursorTextColorStyle createButtonStyle()
	{
		return new CursorTextColorStyle();
	}

	/** Creates the list style. */
	protected ListStyle createListStyle()
	{
		return new ListStyle();
	}

	/** Creates the menu style. */
	protected MenuStyle createMenuStyle()
	{
		return new MenuStyle();
	}

	/** Creates the scrollbar style. */
	protected ScrollbarStyle createScrollbarStyle()
	{
		return new ScrollbarStyle();
	}

	/** Creates the border style. */
	protected BorderStyle createBorderStyle()
	{
		return new BorderStyle();
	}

	/** Creates the icon style. */
	protected EditorIconStyle createIconStyle()
	{
		return new EditorIconStyle();
	}

	/** Creates the text style. */
	protected EditorTextStyle createTextStyle()
	{
		return new EditorTextStyle();
	}

	/**
	 * Assigned only in buildStyles and never cleared afterwards.
	 */
	private TitleStyle titleStyle;
	private EditorBodyStyle bodyStyle;
	private ToolbarStyle toolbarStyle;
	private FooterStyle footerStyle;
	private FieldStyle fieldStyle;
	private EditorLabelStyle labelStyle;
	private CursorTextColorStyle buttonStyle;
	private ListStyle listStyle;
	private MenuStyle menuStyle;
	private ScrollbarStyle scrollbarStyle;
	private BorderStyle borderStyle;
	private EditorIconStyle iconStyle;
	private EditorTextStyle textStyle;
}
