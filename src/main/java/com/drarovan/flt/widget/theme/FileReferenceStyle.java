package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.HostContext;

/** Styles for file references.
 */
public class FileReferenceStyle extends HostContext
{
	/**
	 * Package-private and the only constructor, so only this package can create or subclass it.
	 */
	FileReferenceStyle()
	{
		super("file_reference_style", 0);
	}

	@Override
	public void initDefaults()
	{
		addChild(
			getHostContext().getContextHolder().getRootContext());
	}

	@Override
	public void buildStyles()
	{
		// Builds three children the same way as the other host styles. The fields are null until
		// this runs.
		super.buildStyles();
		this.pathStyle = createPathStyle();
		addChild(this.pathStyle);
		this.pathStyle.init();

		this.iconStyle = createIconStyle();
		addChild(this.iconStyle);
		this.iconStyle.init();

		this.statusStyle = createStatusStyle();
		addChild(this.statusStyle);
		this.statusStyle.init();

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
		// Goes through createPane, so a subclass can return its own ReferencePane subtype.
		return createPane();
	}

	protected ReferencePane createPane()
	{
		return new ReferencePane();
	}

	@Override
	public boolean isShared()
	{
		return false;
	}

	/** Returns the path style.
	 * @return the path style.
	 */
	public final PathStyle getPathStyle()
	{
		return pathStyle;
	}

	/** Returns the icon style.
	 * @return the icon style.
	 */
	public final IconStyle getIconStyle()
	{
		return iconStyle;
	}

	/** Returns the status style.
	 * @return the status style.
	 */
	public final StatusStyle getStatusStyle()
	{
		return statusStyle;
	}

	/** Creates the path style.
	 * @return the style.
	 */
	protected PathStyle createPathStyle()
	{
		return new PathStyle();
	}

	/** Creates the icon style.
	 * @return the style.
	 */
	protected IconStyle createIconStyle()
	{
		return new IconStyle();
	}

	/** Creates the status style.
	 * @return the style.
	 */
	protected StatusStyle createStatusStyle()
	{
		return new StatusStyle();
	}

	/**
	 * Assigned only in buildStyles and never cleared afterwards.
	 */
	private PathStyle pathStyle;
	private IconStyle iconStyle;
	private StatusStyle statusStyle;

}
