/*
 * Holds nine master metadata values for an owning node: three strings, four ints and two doubles.
 * It notifies registered change listeners when any of them changes. For each value, a public
 * setter hands off to a protected update method. That method compares the new value with the
 * stored field, writes it, calls an overridable hook with the old value, and then fires that
 * value's listener list through a reference object built from the schema field. Listener lists
 * live in one static map per value, keyed by instance; a map is created on the first add, and an
 * instance's entry is dropped when its list empties. Subclasses supply the owner and must override
 * getSchema, because the references and the schema accessors at the end route through it.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import unnamed.ChangeListener;
import unnamed.DataSchema;
import unnamed.ListenerList;
import unnamed.MasterMetadataValues;
import unnamed.NodeSchema;

public abstract class MasterMetadata
	extends MetadataObject
	implements MasterMetadataValues
{

	protected MasterMetadata()
	{
	}

	/**
	 * Writes all nine fields directly, with no comparison, no hook call and no listener
	 * notification. Calling it after listeners have been added changes values without telling
	 * them.
	 */
	protected final void initialize(final String title, final String author, final String comment, final int year, final int trackCount, final double tempo, final int channel,
																	final int order, final double gain)
	{
		this.title = title;
		this.author = author;
		this.comment = comment;
		this.year = year;
		this.trackCount = trackCount;
		this.tempo = tempo;
		this.channel = channel;
		this.order = order;
		this.gain = gain;
	}

	/**
	 * The node returned here is also what getMetadataObject, getDataObject, getMetadataItem and
	 * getDataNode return.
	 */
	public abstract MasterMetadataNode getOwner();

	/**
	 * The base version always throws IllegalStateException, so a subclass has to override it.
	 * Without an override, every xRef call fails, as does any update that finds a registered
	 * listener list and the four schema accessors near the end.
	 */
	public MasterMetadataSchema getSchema()
	{
		throw new IllegalStateException();
	}

	/**
	 * Builds a new reference on every call, pairing this object with the schema's title field. The
	 * update code only calls it when this instance has a listener list, so with no title listeners
	 * the schema is never consulted.
	 */
	public com.drarovan.ramona.core.NameParameter titleRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.NameParameter(this, getSchema().getTitleField());
	}

	@Override
	public String getTitle()
	{
		assert isAccessible();
		return title;
	}

	public void setTitle(final String value)
	{
		assert isAccessible();
		updateTitle(value);
	}

	/**
	 * Compares with equals, so assigning an equal but distinct string fires nothing. The field is
	 * written before the hook and listeners run, so both see the new value through getTitle, and
	 * the hook runs first. A null value trips the assertion when assertions are enabled; otherwise
	 * equals throws NullPointerException.
	 */
	protected void updateTitle(final String value)
	{
		assert isAccessible();
		assert value != null;

		if (!value.equals(title))
		{
			final String oldValue = title;
			title = value;
			// The hook receives the previous value, not the new one, despite its parameter name.
			onTitleChanged(oldValue);
			if (titleListeners != null)
			{
				// Only this instance's list is fetched, so listeners registered on other instances
				// in the same static map are not told.
				final ListenerList list = (ListenerList) titleListeners.get(this);
				if (list != null)
					list.fireValueChanged(titleRef(), value, oldValue);
			}
		}
	}

	/**
	 * Empty hook for subclasses. It is called once the field already holds the new value, gets the
	 * old value as its argument, and runs before any listener is notified.
	 */
	protected void onTitleChanged(final String value)
	{
		assert isAccessible();
	}

	/**
	 * Creates the static map on the first title listener of any instance, and a list for this
	 * instance on its first listener. Adding the same listener twice is left to ListenerList to
	 * handle.
	 */
	public void addTitleListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (titleListeners == null)
			titleListeners = new HashMap();
		ListenerList list = (ListenerList) titleListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			titleListeners.put(this, list);
		}
		list.addListener(listener);
	}

	/**
	 * Removing the last listener drops this instance's entry, so the static map stops referring to
	 * it. With assertions disabled, a remove on an instance that never had a listener does
	 * nothing.
	 */
	public void removeTitleListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert titleListeners != null;
		if (titleListeners != null)
		{
			ListenerList list;
			list = (ListenerList) titleListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					titleListeners.remove(this);
			}
		}
	}

	// Listener lists are shared static maps keyed by the owning instance.
	private static HashMap titleListeners;

	/**
	 * Same pattern as titleRef, using the schema's author field.
	 */
	public com.drarovan.ramona.core.NameParameter authorRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.NameParameter(this, getSchema().getAuthorField());
	}

	@Override
	public String getAuthor()
	{
		assert isAccessible();
		return author;
	}

	public void setAuthor(final String value)
	{
		assert isAccessible();
		updateAuthor(value);
	}

	/**
	 * Mirrors updateTitle: equals comparison, field written first, then onAuthorChanged with the
	 * old value, then only this instance's author listeners.
	 */
	protected void updateAuthor(final String value)
	{
		assert isAccessible();
		assert value != null;

		if (!value.equals(author))
		{
			final String oldValue = author;
			author = value;
			onAuthorChanged(oldValue);
			if (authorListeners != null)
			{
				final ListenerList list = (ListenerList) authorListeners.get(this);
				if (list != null)
					list.fireValueChanged(authorRef(), value, oldValue);
			}
		}
	}

	protected void onAuthorChanged(final String value)
	{
		assert isAccessible();
	}

	/**
	 * Lazily creates the author map and this instance's list, as addTitleListener does for titles.
	 */
	public void addAuthorListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (authorListeners == null)
			authorListeners = new HashMap();
		ListenerList list = (ListenerList) authorListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			authorListeners.put(this, list);
		}
		list.addListener(listener);
	}

	/**
	 * Drops this instance's entry once its author list is empty.
	 */
	public void removeAuthorListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert authorListeners != null;
		if (authorListeners != null)
		{
			ListenerList list;
			list = (ListenerList) authorListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					authorListeners.remove(this);
			}
		}
	}

	private static HashMap authorListeners;

	/**
	 * Same pattern as titleRef, using the schema's comment field.
	 */
	public com.drarovan.ramona.core.NameParameter commentRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.NameParameter(this, getSchema().getCommentField());
	}

	@Override
	public String getComment()
	{
		assert isAccessible();
		return comment;
	}

	public void setComment(final String value)
	{
		assert isAccessible();
		updateComment(value);
	}

	/**
	 * Mirrors updateTitle for the comment, including the NullPointerException from equals when a
	 * null value gets past the disabled assertion.
	 */
	protected void updateComment(final String value)
	{
		assert isAccessible();
		assert value != null;

		if (!value.equals(comment))
		{
			final String oldValue = comment;
			comment = value;
			onCommentChanged(oldValue);
			if (commentListeners != null)
			{
				final ListenerList list = (ListenerList) commentListeners.get(this);
				if (list != null)
					list.fireValueChanged(commentRef(), value, oldValue);
			}
		}
	}

	protected void onCommentChanged(final String value)
	{
		assert isAccessible();
	}

	public void addCommentListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (commentListeners == null)
			commentListeners = new HashMap();
		ListenerList list = (ListenerList) commentListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			commentListeners.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeCommentListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert commentListeners != null;
		if (commentListeners != null)
		{
			ListenerList list;
			list = (ListenerList) commentListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					commentListeners.remove(this);
			}
		}
	}

	private static HashMap commentListeners;

	/**
	 * Returns an IntControl rather than a name parameter, so year listeners are fired with int old
	 * and new values.
	 */
	public com.drarovan.ramona.core.IntControl yearRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.IntControl(this, getSchema().getYearField());
	}

	@Override
	public int getYear()
	{
		assert isAccessible();
		return year;
	}

	/**
	 * The clamp spans the whole int range, so every value passes through unchanged. For example,
	 * 2024 reaches updateYear as 2024, and the range assertions there cannot fail.
	 */
	public void setYear(final int value)
	{
		assert isAccessible();
		assert (isAccessible());
		updateYear(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Compares with !=, so setting the current value fires nothing; on a fresh object setYear(0)
	 * is silent. Otherwise the order matches the string updates: field, onYearChanged with the old
	 * value, then listeners.
	 */
	protected void updateYear(final int value)
	{
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isAccessible();
		if (value != year)
		{
			final int oldValue = year;
			year = value;
			onYearChanged(oldValue);
			if (yearListeners != null)
			{
				final ListenerList list = (ListenerList) yearListeners.get(this);
				if (list != null)
					list.fireValueChanged(yearRef(), value, oldValue);
			}
		}
	}

	protected void onYearChanged(final int value)
	{
		assert isAccessible();
	}

	/**
	 * Same lazy map and per-instance list creation as the other add methods.
	 */
	public void addYearListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (yearListeners == null)
			yearListeners = new HashMap();
		ListenerList list = (ListenerList) yearListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			yearListeners.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeYearListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert yearListeners != null;
		if (yearListeners != null)
		{
			ListenerList list;
			list = (ListenerList) yearListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					yearListeners.remove(this);
			}
		}
	}

	private static HashMap yearListeners;

	/**
	 * Builds an IntControl over the schema's track count field on each call.
	 */
	public com.drarovan.ramona.core.IntControl trackCountRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.IntControl(this, getSchema().getTrackCountField());
	}

	@Override
	public int getTrackCount()
	{
		assert isAccessible();
		return trackCount;
	}

	/**
	 * As in setYear, the clamp leaves every int unchanged, so negative counts reach
	 * updateTrackCount as given.
	 */
	public void setTrackCount(final int value)
	{
		assert isAccessible();
		assert (isAccessible());
		updateTrackCount(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Same compare, write, hook, notify order as updateYear. A value equal to the stored count
	 * fires nothing.
	 */
	protected void updateTrackCount(final int value)
	{
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isAccessible();
		if (value != trackCount)
		{
			final int oldValue = trackCount;
			trackCount = value;
			onTrackCountChanged(oldValue);
			if (trackCountListeners != null)
			{
				final ListenerList list = (ListenerList) trackCountListeners.get(this);
				if (list != null)
					list.fireValueChanged(trackCountRef(), value, oldValue);
			}
		}
	}

	protected void onTrackCountChanged(final int value)
	{
		assert isAccessible();
	}

	public void addTrackCountListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (trackCountListeners == null)
			trackCountListeners = new HashMap();
		ListenerList list = (ListenerList) trackCountListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			trackCountListeners.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeTrackCountListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert trackCountListeners != null;
		if (trackCountListeners != null)
		{
			ListenerList list;
			list = (ListenerList) trackCountListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					trackCountListeners.remove(this);
			}
		}
	}

	private static HashMap trackCountListeners;

	/**
	 * Returns a DoubleControl, so tempo listeners get double old and new values.
	 */
	public com.drarovan.ramona.core.DoubleControl tempoRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.DoubleControl(this, getSchema().getTempoField());
	}

	@Override
	public double getTempo()
	{
		assert isAccessible();
		return tempo;
	}

	/**
	 * No range check is applied to doubles; the value goes straight to updateTempo.
	 */
	public void setTempo(final double value)
	{
		assert isAccessible();
		assert (isAccessible());
		updateTempo(value);
	}

	/**
	 * Doubles are compared with !=. Replacing 0.0 with -0.0 counts as no change, while NaN never
	 * equals itself, so every NaN assignment runs the hook and fires listeners even when the tempo
	 * is already NaN.
	 */
	protected void updateTempo(final double value)
	{
		assert isAccessible();
		if (value != tempo)
		{
			final double oldValue = tempo;
			tempo = value;
			onTempoChanged(oldValue);
			if (tempoListeners != null)
			{
				final ListenerList list = (ListenerList) tempoListeners.get(this);
				if (list != null)
					list.fireValueChanged(tempoRef(), value, oldValue);
			}
		}
	}

	protected void onTempoChanged(final double value)
	{
		assert isAccessible();
	}

	public void addTempoListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (tempoListeners == null)
			tempoListeners = new HashMap();
		ListenerList list = (ListenerList) tempoListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			tempoListeners.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeTempoListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert tempoListeners != null;
		if (tempoListeners != null)
		{
			ListenerList list;
			list = (ListenerList) tempoListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					tempoListeners.remove(this);
			}
		}
	}

	private static HashMap tempoListeners;

	/**
	 * Same pattern as yearRef, using the schema's channel field.
	 */
	public com.drarovan.ramona.core.IntControl channelRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.IntControl(this, getSchema().getChannelField());
	}

	@Override
	public int getChannel()
	{
		assert isAccessible();
		return channel;
	}

	/**
	 * The full-range clamp passes every int through, so updateChannel receives the caller's value.
	 */
	public void setChannel(final int value)
	{
		assert isAccessible();
		assert (isAccessible());
		updateChannel(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Same compare, write, hook, notify order as updateYear.
	 */
	protected void updateChannel(final int value)
	{
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isAccessible();
		if (value != channel)
		{
			final int oldValue = channel;
			channel = value;
			onChannelChanged(oldValue);
			if (channelListeners != null)
			{
				final ListenerList list = (ListenerList) channelListeners.get(this);
				if (list != null)
					list.fireValueChanged(channelRef(), value, oldValue);
			}
		}
	}

	protected void onChannelChanged(final int value)
	{
		assert isAccessible();
	}

	public void addChannelListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (channelListeners == null)
			channelListeners = new HashMap();
		ListenerList list = (ListenerList) channelListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			channelListeners.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeChannelListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert channelListeners != null;
		if (channelListeners != null)
		{
			ListenerList list;
			list = (ListenerList) channelListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					channelListeners.remove(this);
			}
		}
	}

	private static HashMap channelListeners;

	/**
	 * Same pattern as yearRef, using the schema's order field.
	 */
	public com.drarovan.ramona.core.IntControl orderRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.IntControl(this, getSchema().getOrderField());
	}

	@Override
	public int getOrder()
	{
		assert isAccessible();
		return order;
	}

	public void setOrder(final int value)
	{
		assert isAccessible();
		assert (isAccessible());
		updateOrder(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Same compare, write, hook, notify order as updateYear. Setting the stored order again fires
	 * nothing.
	 */
	protected void updateOrder(final int value)
	{
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isAccessible();
		if (value != order)
		{
			final int oldValue = order;
			order = value;
			onOrderChanged(oldValue);
			if (orderListeners != null)
			{
				final ListenerList list = (ListenerList) orderListeners.get(this);
				if (list != null)
					list.fireValueChanged(orderRef(), value, oldValue);
			}
		}
	}

	protected void onOrderChanged(final int value)
	{
		assert isAccessible();
	}

	public void addOrderListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (orderListeners == null)
			orderListeners = new HashMap();
		ListenerList list = (ListenerList) orderListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			orderListeners.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeOrderListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert orderListeners != null;
		if (orderListeners != null)
		{
			ListenerList list;
			list = (ListenerList) orderListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					orderListeners.remove(this);
			}
		}
	}

	private static HashMap orderListeners;

	/**
	 * Same pattern as tempoRef, using the schema's gain field.
	 */
	public com.drarovan.ramona.core.DoubleControl gainRef()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.DoubleControl(this, getSchema().getGainField());
	}

	@Override
	public double getGain()
	{
		assert isAccessible();
		return gain;
	}

	public void setGain(final double value)
	{
		assert isAccessible();
		assert (isAccessible());
		updateGain(value);
	}

	/**
	 * Uses the same != comparison as updateTempo, so a NaN gain fires on every assignment and -0.0
	 * is treated as equal to 0.0.
	 */
	protected void updateGain(final double value)
	{
		assert isAccessible();
		if (value != gain)
		{
			final double oldValue = gain;
			gain = value;
			onGainChanged(oldValue);
			if (gainListeners != null)
			{
				final ListenerList list = (ListenerList) gainListeners.get(this);
				if (list != null)
					list.fireValueChanged(gainRef(), value, oldValue);
			}
		}
	}

	protected void onGainChanged(final double value)
	{
		assert isAccessible();
	}

	/**
	 * Lazily creates the gain map and this instance's list.
	 */
	public void addGainListener(final ChangeListener listener)
	{
		assert listener != null;
		assert (isAccessible());
		if (gainListeners == null)
			gainListeners = new HashMap();
		ListenerList list = (ListenerList) gainListeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			gainListeners.put(this, list);
		}
		list.addListener(listener);
	}

	/**
	 * Drops this instance's gain entry once its list is empty.
	 */
	public void removeGainListener(final ChangeListener listener)
	{
		assert (isAccessible());
		assert gainListeners != null;
		if (gainListeners != null)
		{
			ListenerList list;
			list = (ListenerList) gainListeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(listener);
				if (list.getListenerCount() == 0)
					gainListeners.remove(this);
			}
		}
	}

	private static HashMap gainListeners;

	/**
	 * These accessors satisfy inherited interfaces by returning either getSchema() or getOwner().
	 * The schema-returning ones throw unless getSchema is overridden.
	 */
	@Override
	public MetadataSchema getMetadataSchema()
	{
		return getSchema();
	}

	@Override
	public MetadataObject getMetadataObject()
	{
		return getOwner();
	}

	@Override
	public DataSchema getDataSchema()
	{
		return getSchema();
	}

	@Override
	public com.drarovan.ramona.core.DataObject getDataObject()
	{
		return getOwner();
	}

	@Override
	public ObjectSchema getObjectSchema()
	{
		return getSchema();
	}

	@Override
	public MetadataItem getMetadataItem()
	{
		return getOwner();
	}

	@Override
	public com.drarovan.ramona.core.DataNode getDataNode()
	{
		return getOwner();
	}

	@Override
	public NodeSchema getNodeSchema()
	{
		return getSchema();
	}

	@Override
	public Object clone()
	{
		return getOwner();
	}

	/**
	 * Fields start as empty strings and zeros until initialize or a setter changes them. A first
	 * setTitle("") or setTempo(0.) therefore fires nothing.
	 */
	protected String title = "";

	protected String author = "";

	protected String comment = "";

	protected int year = 0;

	protected int trackCount = 0;

	/**
	 * Starts at positive zero, so setTempo(-0.0) on a fresh object is also treated as unchanged.
	 */
	protected double tempo = 0.;

	protected int channel = 0;

	protected int order = 0;

	protected double gain = 0.;
}
