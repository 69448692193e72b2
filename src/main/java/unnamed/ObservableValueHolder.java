/*
 * Holds one BrowserValue and notifies listeners when it changes, attaching the value to the
 * widget's file setting when that setting's status is STRONG. updateValue does the core work: it
 * compares the old and new values, stores the new one, calls onValueChanged, fires
 * ValueChangeSupport events, and detaches the old value last. Listener support lives in one static
 * map keyed by holder, created on the first addListener and pruned when a holder's last listener
 * is removed. The view accessors forward to getWidget or getObject; getWidget throws here, so
 * subclasses that use the widget-side accessors, getValueBinding or updateValue must override it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class ObservableValueHolder
	extends BaseDocumentList	implements ViewProvider {
	static final boolean assertionsDisabled = !ObservableValueHolder.class.desiredAssertionStatus();
	/**
	 * Null until set; updateValue is the only method in this class that writes it.
	 */
	protected BrowserValue value;
	// Change listeners per holder, created on first registration
	private static HashMap listeners;

	protected ObservableValueHolder() {
	}

	protected final void completeInit() {
	}

	public abstract ObservableValueWidget getObject();

	public PopupBrowserDialogWidget getWidget() {
		throw new IllegalStateException();
	}

	public BrowserValue getValue() {
		if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else {
			return value;
		}
	}

	public com.drarovan.ramona.core.PropertyBinding getValueBinding() {
		if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else {
			// Builds a new binding on each call, pairing this holder with the widget's file
			// setting.
			return new com.drarovan.ramona.core.PropertyBinding( this, getWidget().getFileSetting() );
		}
	}

	/**
	 * Checks initialisation, then leaves all of the work to updateValue.
	 */
	protected void setValue( BrowserValue v ) {
		if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else if( !assertionsDisabled && v != null && !(v instanceof BrowserValue) ) {
			throw new AssertionError();
		}
		else if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else {
			updateValue( v );
			return;
		}
	}

	protected void updateValue( BrowserValue v ) {
		if( !assertionsDisabled && v != null && !(v instanceof BrowserValue) ) {
			throw new AssertionError();
		}
		else if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else {
			// Attach and detach happen only when the file setting's status is STRONG; otherwise
			// the value is stored and listeners are notified, but nothing is attached.
			boolean dynamic = getWidget().getFileSetting().getStatus() == ReferenceStrength.STRONG;
			// Counts as a change when going from null to non-null, or when a non-null old value
			// does not equal the new one. For example, old A and new null change, because
			// A.equals(null) is false. Null to null, or A to an equal value, does nothing at all.
			if( value == null && v != null || value != null && !value.equals( v ) ) {
				BrowserValue old = value;
				value = v;
				// The new value is attached and bound before onValueChanged and the listeners run,
				// so they see it already attached.
				if( v != null ) {
					if( dynamic ) {
						v.attach( getWidget().getFileSetting(), this );
						bindWidget( (com.drarovan.ramona.core.CoreObject)v );
					}
				}
				// The subclass hook runs before the listeners and receives the previous value.
				onValueChanged( old );
				if( listeners != null ) {
					ValueChangeSupport change = (ValueChangeSupport)listeners.get( this );
					if( change != null ) {
						// The event carries a fresh binding together with the new and old values.
						change.fireValueChanged( new com.drarovan.ramona.core.PropertyBinding( this, getWidget().getFileSetting() ), v, old );
					}
				}
				// The old value stays attached until the listeners have run, then is detached by
				// attaching it to nulls.
				if( old != null && dynamic ) {
					old.attach( (BindingOwner)null, (com.drarovan.ramona.core.CoreObject)null );
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses; the base version only checks initialisation.
	 */
	protected void onValueChanged( BrowserValue old ) {
		if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	public void addListener( ValueListener l ) {
		if( !assertionsDisabled && l == null ) {
			throw new AssertionError();
		}
		else if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else {
			// The map and each holder's support are created lazily, so a holder with no listeners
			// has no entry.
			if( listeners == null ) {
				listeners = new HashMap();
			}
			ValueChangeSupport change = (ValueChangeSupport)listeners.get( this );
			if( change == null ) {
				change = new ValueChangeSupport();
				listeners.put( this, change );
			}
			change.addListener( l );
			return;
		}
	}

	public void removeListener( ValueListener l ) {
		if( !assertionsDisabled && l == null ) {
			throw new AssertionError();
		}
		else if( !assertionsDisabled && !isInitialized() ) {
			throw new AssertionError();
		}
		else if( !assertionsDisabled && listeners == null ) {
			throw new AssertionError();
		}
		else {
			if( listeners != null ) {
				ValueChangeSupport change = (ValueChangeSupport)listeners.get( this );
				if( !assertionsDisabled && change == null ) {
					throw new AssertionError();
				}
				if( change != null ) {
					change.removeListener( l );
					// The entry is dropped once its last listener goes, so the map only holds
					// holders that have listeners; the map itself is kept even when it becomes
					// empty.
					if( change.getListenerCount() == 0 ) {
						listeners.remove( this );
					}
				}
			}
			return;
		}
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
	}

	@Override
	public BaseWidget asBaseView() {
		return getWidget();
	}

	@Override
	public BaseDocumentList asDocumentList() {
		return getObject();
	}

	@Override
	public BaseDocumentNode getDelegate() {
		return getWidget();
	}

	@Override
	public com.drarovan.ramona.core.CoreNode asCoreWidget() {
		return getObject();
	}

	@Override
	public ChoiceView asChoiceView() {
		return getWidget();
	}

	@Override
	public PresetView asPresetView() {
		return getObject();
	}

	@Override
	public ToolbarView getToolbar() {
		return getWidget();
	}

	@Override
	public BrowserView asBrowserView() {
		return getObject();
	}

	@Override
	public HeaderView getHeader() {
		return getWidget();
	}

	@Override
	public LayoutView asLayoutView() {
		return getObject();
	}

	@Override
	public FrameView getFrame() {
		return getWidget();
	}

	@Override
	public PanelView asPanelView() {
		return getObject();
	}

	@Override
	public SelectionView getSelection() {
		return getWidget();
	}

	@Override
	public ContainerView asContainer() {
		return getObject();
	}

	@Override
	public StatusView getStatus() {
		return getWidget();
	}

	@Override
	public Panel asPanel() {
		return getObject();
	}

	@Override
	public TitleView getTitle() {
		return getWidget();
	}

	@Override
	public WidgetView asWidgetView() {
		return getObject();
	}

	@Override
	public com.drarovan.ramona.core.CoreObject asCoreView() {
		return getObject();
	}

	@Override
	public CommandView getCommand() {
		return getWidget();
	}

	@Override
	public Object clone() {
		return getObject();
	}
}
