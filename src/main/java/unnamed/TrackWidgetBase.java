package unnamed;

import com.drarovan.flt.document.core.iface.ChannelDocument;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.core.ModelNode;

/**
 * Base class for widgets that are bound to a channel document.
 */
public abstract class TrackWidgetBase extends TrackWidgetCore
{
	protected TrackWidgetBase()
	{
	}
	
	
	/**
	 * Initializes the node and binds it to the given document.
	 */
	protected final void attachDocument(ChannelDocument document)
	{
		// The node is initialized before the document is stored. completeInit then calls
		// onDocumentBound, but only if a document was bound by that point.
		super.initNode();
		bindDocument(document);	
	}
	
	/**
	 * Typed access to the theme of this widget.
	 */
	public WidgetTheme getTheme()
	{
		return (WidgetTheme) super.getThemeBase();
	}

	/** The theme this widget is drawn with. */
	public WidgetTheme getSkin()
	{
		return getTheme();
	}

	/** The borders of this widget's theme. */
	public WidgetTheme.Borders getBorders()
	{
		return getTheme().getBorders();
	}

	/** Shows the widget as this widget's one child, as Box.setContent does. */
	public void setContent(CompositeWidget content)
	{
		setContent((Widget) content);
	}

	/**
	 * Combines the active value of the document with the active values of all
	 * channel documents among its ancestors.
	 */
	public static BooleanValue buildChannelChain(final ChannelDocument document)
	{
		// Starts from the document's own active value and ANDs in every ChannelDocument ancestor.
		// The result is true only while all of them are active. Ancestors that are not channels
		// are walked past without adding a term.
		BooleanValue result = document.getActiveValue();
		
		ModelNode track = document.getParent();
		while (track != null)
		{
			if (track instanceof ChannelDocument)
			{
				ChannelDocument paddedTrack = (ChannelDocument) track;
				result = new AndValue(result, paddedTrack.getActiveValue());
			}
			
			track = track.getParent();
		}
		
		return result;
	}

	public static Widget wrapWithChannelChain(final Widget content, ChannelDocument document)
	{
		BooleanValue channelDetails = buildChannelChain(document);

		double factor = 0.8;
		EffectWrapper scaled = EffectWrapper.wrap(content, new FadeEffect(factor));
		// The effect is on only while the whole channel chain is active.
		bind(scaled.getEffectEnabled(), new BooleanBinding(channelDetails));
		return scaled;
	}

	/** Makes the widget's property follow the condition from now on. */
	public static void wrapWithChannelChain(Property<Boolean> target, com.drarovan.ramona.core.BooleanValue condition)
	{
		bind(target, new BooleanBinding(condition));
	}

	/** Frames the content of a track's widget, so that the track's panel style can be given to it. */
	public static Widget decorate(Widget content, ChannelDocument document)
	{
		return Decorator.wrap(content, 0);
	}

	public static Widget wrapWithDefaultChain(final Widget content, ChannelDocument document)
	{
		BooleanValue chainDetails = buildChannelChain(document);

		EffectWrapper scaled = EffectWrapper.wrap(content, DefaultEffect.create());
		bind(scaled.getEffectEnabled(), new BooleanBinding(chainDetails));
		return scaled;
	}

	@Override
	public ThemeBase getThemeBase()
	{
		// getTheme calls super.getThemeBase(), so this override does not recurse.
		return this.getTheme();
	}
}
