/*
 * Base for model objects that receive parameter calls and announce changes to listeners. The
 * value, indexed, range, trigger and message calls check the attached Document, then either run
 * the subclass handler here or hand the call, with its arguments boxed, to a CallForwarder. The
 * list, step, position, level, amount and ratio calls instead always run the handler locally,
 * wrapped in begin and end on the EditRecorder when one exists. Subclasses report results through
 * the notify methods, which build an event, give it to the matching lazily created EventHub and
 * then publish it through the host.
 */
package unnamed;

import com.drarovan.ramona.core.CallHandle;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.StyleValue;

import java.util.List;

public abstract class AbstractEventSource extends DeviceParameterSource implements EventSink
{
	/**
	 * There is one hub per event kind, each null until the first add of its kind; the fire methods
	 * skip a null hub, so events with no local listener still reach publishEvent.
	 */
	protected EventHub valueEvents;
	protected EventHub indexedEvents;
	protected EventHub stepEvents;
	protected EventHub positionEvents;
	protected EventHub levelEvents;
	protected EventHub amountEvents;
	protected EventHub ratioEvents;

	protected AbstractEventSource() {
	}

	protected final void reset() {
	}

	/**
	 * Casts this to ClipModel, so a subclass that is not one fails with ClassCastException, then
	 * passes it to the registry's copyOf and returns that result cast back.
	 */
	public ClipModel getClip() {
		return (ClipModel) ServiceRegistry2.getInstance().copyOf((StyleValue) (ClipModel) this);
	}

	/**
	 * Returns the ServiceRegistry2 singleton; every method descriptor and event type used below is
	 * fetched through this method.
	 */
	public ServiceHost getHost() {
		return ServiceRegistry2.getInstance();
	}

	@Override
	public void sendEvent(final Message param) {
		dispatch((SourceMessage) param);
	}

	public final void dispatch(final SourceMessage message) {
		// This is a Java assert, so the attached check is enforced only when assertions are
		// enabled; the same holds for every assert in this class.
		assert this.isAttached();
		// A missing Document component counts the same as a non-forwarding one.
		final Document document = (Document) this.getComponent(Document.class);
		// Documents that forward calls get them through a forwarder instead of local handling
		if (document == null || !document.isForwarding()) {
			this.handleEvent(message);
		} else {
			// forNode receives this cast to ModelNode, so the forwarding branch needs the subclass
			// to be one.
			this.dispatchViaBox(CallForwarder.forNode((ModelNode) this), message);
		}
	}

	protected abstract void handleEvent(final SourceMessage p0);

	/**
	 * Forwards the host's dispatchMethod with the message as a one-element argument array;
	 * subclasses may override this to change how forwarded calls are sent.
	 */
	protected void dispatchViaBox(final CallForwarder forwarder, final SourceMessage message) {
		assert this.isAttached();
		assert forwarder != null;
		forwarder.forward(this.getHost().dispatchMethod(), this, new Object[] { message });
	}

	@Override
	public final void trigger() {
		assert this.isAttached();
		final Document document = (Document) this.getComponent(Document.class);
		if (document == null || !document.isForwarding()) {
			this.onTrigger();
		} else {
			this.triggerViaBox(CallForwarder.forNode((ModelNode) this));
		}
	}

	protected abstract void onTrigger();

	protected void triggerViaBox(final CallForwarder forwarder) {
		assert this.isAttached();
		assert forwarder != null;
		// The argument list is passed as null, not as an empty array.
		forwarder.forward(this.getHost().triggerMethod(), this, null);
	}

	/**
	 * Pairs this object with the host's listEventMethod; dispatchList gives it to the recorder so
	 * the recorded call names that method. A new handle is built on each call.
	 */
	public CallHandle getHandle() {
		assert this.isAttached();
		return new CallHandle(this, this.getHost().listEventMethod());
	}

	@Override
	public void sendListEvent(final List list, final Message message, final int n, final float n2) {
		this.dispatchList(list, (SourceMessage) message, n, n2);
	}

	/**
	 * The recorder is looked up on every call and gets the four arguments boxed in call order,
	 * with n as Integer and n2 as Float. begin precedes and end follows handleListEvent, and end
	 * is reached only if the handler returns normally.
	 */
	public final void dispatchList(final List list, final SourceMessage message, final int n, final float n2) {
		assert this.isAttached();
		// The recorder, if any, brackets the local handling of the call
		final EditRecorder recorder = EditRecorder.forSource(this);
		if (recorder != null) {
			recorder.begin(this.getHandle(), new Object[] { list, message, n, n2 });
		}
		this.handleListEvent(list, message, n, n2);
		if (recorder != null) {
			recorder.end();
		}
	}

	protected abstract void handleListEvent(final List p0, final SourceMessage p1, final int p2, final float p3);

	@Override
	public final void sendRange(final int n, final float n2, final float n3, final long n4) {
		assert this.isAttached();
		final Document document = (Document) this.getComponent(Document.class);
		if (document == null || !document.isForwarding()) {
			this.handleRange(n, n2, n3, n4);
		} else {
			this.dispatchRangeViaBox(CallForwarder.forNode((ModelNode) this), n, n2, n3, n4);
		}
	}

	protected abstract void handleRange(final int p0, final float p1, final float p2, final long p3);

	protected void dispatchRangeViaBox(final CallForwarder forwarder, final int n, final float n2, final float n3, final long n4) {
		assert this.isAttached();
		assert forwarder != null;
		forwarder.forward(this.getHost().rangeMethod(), this, new Object[] { n, n2, n3, n4 });
	}

	@Override
	public final void sendValue(final int n, final float n2) {
		assert this.isAttached();
		final Document document = (Document) this.getComponent(Document.class);
		if (document == null || !document.isForwarding()) {
			this.handleValue(n, n2);
		} else {
			this.sendValueViaBox(CallForwarder.forNode((ModelNode) this), n, n2);
		}
	}

	protected abstract void handleValue(final int p0, final float p1);

	protected void sendValueViaBox(final CallForwarder forwarder, final int n, final float n2) {
		assert this.isAttached();
		assert forwarder != null;
		forwarder.forward(this.getHost().valueMethod(), this, new Object[] { n, n2 });
	}

	/**
	 * Subclass handlers call this to report a value; it wraps this, n and n2 in a ValueEvent.
	 */
	protected void notifyValue(final int n, final float n2) {
		this.fireValue(new ValueEvent(this, n, n2));
	}

	/**
	 * Local hub listeners are called first, then the event is published under the host's
	 * valueEventType; publication happens even when no listener was ever added. The other fire
	 * methods use the same order.
	 */
	protected void fireValue(final ValueEvent event) {
		if (this.valueEvents != null) {
			this.valueEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().valueEventType(), this, event);
	}

	/**
	 * Creates the hub on first use; each of the other add methods follows the same lazy pattern
	 * for its own hub.
	 */
	public void addValueListener(final SourceListener listener) {
		assert listener != null;
		if (this.valueEvents == null) {
			this.valueEvents = new EventHub();
		}
		this.valueEvents.addListener(listener);
	}

	/**
	 * The hub exists only after an add, so removing before any add of this kind throws
	 * NullPointerException; every other remove method has the same precondition.
	 */
	public void removeValueListener(final SourceListener listener) {
		assert listener != null;
		this.valueEvents.removeListener(listener);
	}

	@Override
	public final void sendIndexed(final int n, final float n2) {
		assert this.isAttached();
		final Document document = (Document) this.getComponent(Document.class);
		if (document == null || !document.isForwarding()) {
			this.handleIndexed(n, n2);
		} else {
			this.sendIndexedViaBox(CallForwarder.forNode((ModelNode) this), n, n2);
		}
	}

	protected abstract void handleIndexed(final int p0, final float p1);

	protected void sendIndexedViaBox(final CallForwarder forwarder, final int n, final float n2) {
		assert this.isAttached();
		assert forwarder != null;
		forwarder.forward(this.getHost().indexedMethod(), this, new Object[] { n, n2 });
	}

	protected void notifyIndexed(final int n, final float n2) {
		this.fireIndexed(new IndexedEvent(this, n, n2));
	}

	protected void fireIndexed(final IndexedEvent event) {
		if (this.indexedEvents != null) {
			this.indexedEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().indexedEventType(), this, event);
	}

	public void addIndexedListener(final SourceListener listener) {
		assert listener != null;
		if (this.indexedEvents == null) {
			this.indexedEvents = new EventHub();
		}
		this.indexedEvents.addListener(listener);
	}

	public void removeIndexedListener(final SourceListener listener) {
		assert listener != null;
		this.indexedEvents.removeListener(listener);
	}

	/**
	 * Wraps the host's stepMethod, and sendStep is its only caller here. Each later handle getter
	 * likewise serves the next send method: getStepHandle (positionMethod) for sendPosition,
	 * getPositionHandle (levelMethod) for sendLevel, getLevelHandle (amountMethod) for sendLevel's
	 * successor sendAmount, and getAmountHandle (ratioMethod) for sendRatio.
	 */
	public CallHandle getIndexedHandle() {
		assert this.isAttached();
		return new CallHandle(this, this.getHost().stepMethod());
	}

	/**
	 * Unlike sendValue, this ignores the Document's forwarding flag and always runs handleStep
	 * locally, bracketed by the recorder when one exists. sendPosition, sendLevel, sendAmount and
	 * sendRatio work the same way.
	 */
	public final void sendStep(final int n, final float n2) {
		assert this.isAttached();
		final EditRecorder recorder = EditRecorder.forSource(this);
		if (recorder != null) {
			// The recorder receives n and n2 boxed as Integer and Float; end is reached only if
			// handleStep returns normally.
			recorder.begin(this.getIndexedHandle(), new Object[] { n, n2 });
		}
		this.handleStep(n, n2);
		if (recorder != null) {
			recorder.end();
		}
	}

	protected abstract void handleStep(final int p0, final float p1);

	protected void notifyStep(final int n, final float n2) {
		this.fireStep(new StepEvent(this, n, n2));
	}

	protected void fireStep(final StepEvent event) {
		if (this.stepEvents != null) {
			this.stepEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().stepEventType(), this, event);
	}

	public void addStepListener(final SourceListener listener) {
		assert listener != null;
		if (this.stepEvents == null) {
			this.stepEvents = new EventHub();
		}
		this.stepEvents.addListener(listener);
	}

	public void removeStepListener(final SourceListener listener) {
		assert listener != null;
		this.stepEvents.removeListener(listener);
	}

	public CallHandle getStepHandle() {
		assert this.isAttached();
		return new CallHandle(this, this.getHost().positionMethod());
	}

	public final void sendPosition(final int n, final float n2) {
		assert this.isAttached();
		final EditRecorder recorder = EditRecorder.forSource(this);
		if (recorder != null) {
			recorder.begin(this.getStepHandle(), new Object[] { n, n2 });
		}
		this.handlePosition(n, n2);
		if (recorder != null) {
			recorder.end();
		}
	}

	protected abstract void handlePosition(final int p0, final float p1);

	/**
	 * Subclass handlers call this to report a position; like the other notify methods, it wraps
	 * this and both arguments in the matching event type.
	 */
	protected void notifyPosition(final int n, final float n2) {
		this.firePosition(new PositionEvent(this, n, n2));
	}

	protected void firePosition(final PositionEvent event) {
		if (this.positionEvents != null) {
			this.positionEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().positionEventType(), this, event);
	}

	public void addPositionListener(final SourceListener listener) {
		assert listener != null;
		if (this.positionEvents == null) {
			this.positionEvents = new EventHub();
		}
		this.positionEvents.addListener(listener);
	}

	public void removePositionListener(final SourceListener listener) {
		assert listener != null;
		this.positionEvents.removeListener(listener);
	}

	public CallHandle getPositionHandle() {
		assert this.isAttached();
		return new CallHandle(this, this.getHost().levelMethod());
	}

	public final void sendLevel(final int n, final float n2) {
		assert this.isAttached();
		final EditRecorder recorder = EditRecorder.forSource(this);
		if (recorder != null) {
			recorder.begin(this.getPositionHandle(), new Object[] { n, n2 });
		}
		this.handleLevel(n, n2);
		if (recorder != null) {
			recorder.end();
		}
	}

	protected abstract void handleLevel(final int p0, final float p1);

	protected void notifyLevel(final int n, final float n2) {
		this.fireLevel(new LevelEvent(this, n, n2));
	}

	protected void fireLevel(final LevelEvent event) {
		if (this.levelEvents != null) {
			this.levelEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().levelEventType(), this, event);
	}

	public void addLevelListener(final SourceListener listener) {
		assert listener != null;
		if (this.levelEvents == null) {
			this.levelEvents = new EventHub();
		}
		this.levelEvents.addListener(listener);
	}

	public void removeLevelListener(final SourceListener listener) {
		assert listener != null;
		this.levelEvents.removeListener(listener);
	}

	public CallHandle getLevelHandle() {
		assert this.isAttached();
		return new CallHandle(this, this.getHost().amountMethod());
	}

	public final void sendAmount(final int n, final float n2) {
		assert this.isAttached();
		final EditRecorder recorder = EditRecorder.forSource(this);
		if (recorder != null) {
			recorder.begin(this.getLevelHandle(), new Object[] { n, n2 });
		}
		this.handleAmount(n, n2);
		if (recorder != null) {
			recorder.end();
		}
	}

	protected abstract void handleAmount(final int p0, final float p1);

	protected void notifyAmount(final int n, final float n2) {
		this.fireAmount(new AmountEvent(this, n, n2));
	}

	protected void fireAmount(final AmountEvent event) {
		if (this.amountEvents != null) {
			this.amountEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().amountEventType(), this, event);
	}

	public void addAmountListener(final SourceListener listener) {
		assert listener != null;
		if (this.amountEvents == null) {
			this.amountEvents = new EventHub();
		}
		this.amountEvents.addListener(listener);
	}

	public void removeAmountListener(final SourceListener listener) {
		assert listener != null;
		this.amountEvents.removeListener(listener);
	}

	public CallHandle getAmountHandle() {
		assert this.isAttached();
		return new CallHandle(this, this.getHost().ratioMethod());
	}

	public final void sendRatio(final int n, final float n2) {
		assert this.isAttached();
		final EditRecorder recorder = EditRecorder.forSource(this);
		if (recorder != null) {
			recorder.begin(this.getAmountHandle(), new Object[] { n, n2 });
		}
		this.handleRatio(n, n2);
		if (recorder != null) {
			recorder.end();
		}
	}

	protected abstract void handleRatio(final int p0, final float p1);

	protected void notifyRatio(final int n, final float n2) {
		this.fireRatio(new RatioEvent(this, n, n2));
	}

	protected void fireRatio(final RatioEvent event) {
		if (this.ratioEvents != null) {
			this.ratioEvents.fireEvent(event);
		}
		this.publishEvent(this.getHost().ratioEventType(), this, event);
	}

	public void addRatioListener(final SourceListener listener) {
		assert listener != null;
		if (this.ratioEvents == null) {
			this.ratioEvents = new EventHub();
		}
		this.ratioEvents.addListener(listener);
	}

	public void removeRatioListener(final SourceListener listener) {
		assert listener != null;
		this.ratioEvents.removeListener(listener);
	}

	/**
	 * getBase, getOwner, getDescriptor and getRoot all return getHost, so one registry object
	 * fills each of these interface roles.
	 */
	@Override
	public BaseHost getBase() {
		return this.getHost();
	}

	/**
	 * asTarget, asStyleValue, asCopyable and asChangeContext all return getClip, so each carries
	 * the same ClipModel cast requirement.
	 */
	@Override
	public DeviceParameterSource asTarget() {
		return this.getClip();
	}

	@Override
	public HostOwner getOwner() {
		return this.getHost();
	}

	@Override
	public StyleValue asStyleValue() {
		return this.getClip();
	}

	@Override
	public HostDescriptor getDescriptor() {
		return this.getHost();
	}

	@Override
	public Copyable asCopyable() {
		return this.getClip();
	}

	@Override
	public ChangeContext asChangeContext() {
		return this.getClip();
	}

	@Override
	public RootHost getRoot() {
		return this.getHost();
	}

	/**
	 * Does not call Object.clone; it returns getClip instead, so no CloneNotSupportedException
	 * arises here and the ClipModel cast requirement applies.
	 */
	@Override
	public Object clone() {
		return this.getClip();
	}
}
