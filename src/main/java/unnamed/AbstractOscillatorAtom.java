/*
 * Keeps an oscillator atom's single target reference and the evaluator built for it. setTarget
 * goes through applyTarget, which acts only on a real change. It runs the detach hook for the old
 * target, stores the new one and, when the host's target field holds strong references, parents
 * the new target under this atom. It then runs the attach hook, notifyTargetChanged and any
 * listeners, and finally unparents the old target. Listeners sit in a static map keyed by instance
 * and shared by all atoms. The evaluator is created lazily, exposes the target handle as a
 * variable, and is dropped on reset.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractOscillatorAtom extends SourceItem implements OscillatorSource
{
	protected AbstractOscillatorAtom()
	{
	}
	private static HashMap listeners;

	protected final void lockAtom()
	{
	}

	public OscillatorAtom getAtomOwner()
	{
		return (OscillatorAtom) GlobalContext.getOscillatorAtomType().cast((com.drarovan.ramona.core.StyleValue) (OscillatorAtom) this);
	}

	public OscillatorAtomType getHost()
	{
		return GlobalContext.getOscillatorAtomType();
	}

	@Override
	public com.drarovan.ramona.core.StyleLayout getBinding()
	{
		return this.getTargetHandle();
	}

	protected void onTargetAttached(final TargetParameter target)
	{
		assert target != null;
	}

	protected void onTargetDetached(final TargetParameter target)
	{
		assert target != null;
	}

	protected TargetParameter target;

	public TargetParameter getTarget()
	{
		assert isValid();
		return this.target;
	}

	public com.drarovan.ramona.core.BindingParameter getTargetHandle()
	{
		assert isValid();
		return new com.drarovan.ramona.core.BindingParameter(this, this.getHost().getTargetField());
	}

	public void setTarget(final TargetParameter target)
	{
		assert isValid();
		assert target == null || target instanceof TargetParameter;
		assert isValid();
		this.applyTarget(target);
	}

	protected void applyTarget(final TargetParameter target)
	{
		assert target == null || target instanceof TargetParameter;
		assert isValid();
		// Strength is read once up front, so the attach and unparent decisions use the same value.
		final boolean strong = this.getHost().getTargetField().getReferenceStrength() == ReferenceStrength.STRONG;
		// A change is recognised when going from null to a target or when the current target is
		// not equal to the new one; setting null over null, or setting an equal target, does
		// nothing.
		if ((this.target == null && target != null) || (this.target != null && !this.target.equals(target)))
		{
			final TargetParameter previousTarget = this.target;
			if (previousTarget != null)
			{
				this.onTargetDetached(previousTarget);
			}
			this.target = target;
			// A strong reference makes this atom the parent of its target
			if (target != null && strong)
			{
				target.setParent(this.getHost().getTargetField(), this);
				this.registerChild((com.drarovan.ramona.core.ChangeContext) target);
			}
			if (target != null)
			{
				this.onTargetAttached(target);
			}
			this.notifyTargetChanged(previousTarget);
			if (listeners != null)
			{
				final ListenerList list = (ListenerList) listeners.get(this);
				if (list != null)
				{
					// Listeners get a fresh handle for the target field, then the new target, then
					// the previous one.
					list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, this.getHost().getTargetField()), target, previousTarget);
				}
			}
			// The old target loses its parent only after the hooks and listeners have run, so they
			// still see it attached to this atom.
			if (previousTarget != null && strong)
			{
				previousTarget.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
			}
		}
	}

	protected void notifyTargetChanged(final TargetParameter previousTarget)
	{
		assert isValid();
	}

	public void addTargetListener(final ChangeListener changeListener)
	{
		assert changeListener != null;
		assert isValid();
		if (listeners == null)
		{
			listeners = new HashMap();
		}
		ListenerList list = (ListenerList) listeners.get(this);
		if (list == null)
		{
			list = new ListenerList();
			listeners.put(this, list);
		}
		list.addListener(changeListener);
	}

	public void removeTargetListener(final ChangeListener changeListener)
	{
		assert changeListener != null;
		assert isValid();
		assert listeners != null;
		if (listeners != null)
		{
			final ListenerList list = (ListenerList) listeners.get(this);
			assert list != null;
			if (list != null)
			{
				list.removeListener(changeListener);
				if (list.getListenerCount() == 0)
				{
					listeners.remove(this);
				}
			}
		}
	}

	@Override
	public void release()
	{
		// Clearing the target first runs the detach path and, for strong references, unparents the
		// old target before the superclass releases this atom.
		this.setTarget((TargetParameter) null);
		super.release();
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}

	private com.drarovan.ramona.expression.eval.ExpressionEvaluator evaluator;

	@Override
	public com.drarovan.ramona.expression.eval.ExpressionEvaluator getEvaluator()
	{
		assert isAttached();
		assert this.isEnabled();
		if (this.evaluator == null)
		{
			// Created once and cached; onReset clears it so the next call rebuilds it.
			this.evaluator = this.createEvaluator();
		}
		return this.evaluator;
	}

	@Override
	protected void onReset()
	{
		assert this.isEnabled();
		super.onReset();
		this.evaluator = null;
	}

	@Override
	protected void populateEvaluator(final com.drarovan.ramona.expression.eval.ExpressionEvaluator expressionEvaluator)
	{
		super.populateEvaluator(expressionEvaluator);
		// Scripts reach the target through the variable oscillator_atom, which is bound to a
		// handle rather than to the target object.
		expressionEvaluator.setVariable("oscillator_atom", this.getTargetHandle());
	}

	@Override
	public void validate() throws InvariantFailedException
	{
		super.validate();
		// Only a complete atom must have a target; an incomplete one may have none.
		assert !this.isComplete() || this.getTarget() != null;
	}

	@Override
	public MidiMapper getSourceItemType()
	{
		return this.getHost();
	}

	@Override
	public SourceItem getAtom()
	{
		return this.getAtomOwner();
	}

	@Override
	public HostContext getHostContext()
	{
		return this.getHost();
	}

	@Override
	public com.drarovan.ramona.core.StyleValue getBehaviourOwner()
	{
		return this.getAtomOwner();
	}

	@Override
	public ClipContext getTargetHost()
	{
		return this.getHost();
	}

	@Override
	public BaseItem2 getAtomSource()
	{
		return this.getAtomOwner();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext getPrimaryTarget()
	{
		return this.getAtomOwner();
	}

	@Override
	public ContextHolder getRootContext()
	{
		return this.getHost();
	}

	@Override
	public Object clone()
	{
		return this.getAtomOwner();
	}
}
