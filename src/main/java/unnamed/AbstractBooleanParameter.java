/*
 * Holds a boolean value and a boolean modulated flag for a parameter, and changes each one along
 * the same path. A public setter records the edit with the EditRecorder found for this object.
 * applyX then hands off to commitX, which writes the field only when it changes: it calls
 * beforeChange first, then the onXChanged hook, then any registered listeners. Listeners live in
 * two static maps that every instance shares, keyed by the instance itself and created on first
 * registration. The remaining overrides answer either with the owner cast from this or with the
 * registry's boolean parameter type.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractBooleanParameter extends AbstractParameter implements BooleanParameterView
{
	protected AbstractBooleanParameter()
	{
	}
	/**
	 * Maps each instance to its ListenerList and stays null until the first addValueListener call,
	 * so every reader checks it for null.
	 */
	private static HashMap valueListeners;
	private static HashMap modulationListeners;

	protected final void lockModulation()
	{
	}

	public BooleanParameter getOwner()
	{
		// Casts this through the registry's boolean parameter type rather than a plain Java cast,
		// so the result is whatever that type's cast yields for this instance.
		return (BooleanParameter) ServiceRegistry2.getBooleanParameterType().cast((com.drarovan.ramona.core.StyleValue) (BooleanParameter) this);
	}

	public BooleanParameterType getContext()
	{
		return ServiceRegistry2.getBooleanParameterType();
	}

	@Override
	public com.drarovan.ramona.core.BoolParamRef getValueHandle()
	{
		assert isValid();
		// Each call builds a new handle that pairs this instance with the type's value field; the
		// edit recorder and listeners receive such handles.
		return new com.drarovan.ramona.core.BoolParamRef(this, getContext().getValueField());
	}

	protected boolean value = false;

	@Override
	public boolean getValue()
	{
		assert isValid();
		return value;
	}

	public final void setValue(final boolean value)
	{
		assert isValid();
		// When a recorder is found, the handle and new value are recorded before the change is
		// applied and commit runs after it, so the recording brackets the write; with no recorder
		// the value is applied directly.
		final com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.find(this);
		if (editRecorder != null)
		{
			editRecorder.record(this.getValueHandle(), Boolean.valueOf(value));
		}
		this.applyValue(value);
		if (editRecorder != null)
		{
			editRecorder.commit();
		}
	}

	protected void applyValue(final boolean value)
	{
		assert isValid();
		this.commitValue(value);
	}

	protected void commitValue(final boolean value)
	{
		assert isValid();
		// Writing the current value returns without calling beforeChange, the hook or listeners;
		// for example, setting true twice notifies only once.
		if (value != this.value)
		{
			// beforeChange runs while the field still holds the old value.
			beforeChange(this.getContext().getValueField(), this, value);
			final boolean oldValue = this.value;
			this.value = value;
			this.onValueChanged(oldValue);
			if (valueListeners != null)
			{
				final ListenerList listeners = (ListenerList) valueListeners.get(this);
				if (listeners != null)
				{
					// Listeners get the new value and then the old one, after onValueChanged has
					// run.
					listeners.fireValueChanged(this.getValueHandle(), value, oldValue);
				}
			}
		}
	}

	protected void onValueChanged(final boolean oldValue)
	{
		assert isValid();
	}

	public void addValueListener(final ChangeListener changeListener)
	{
		assert changeListener != null;
		assert isValid();
		if (valueListeners == null)
		{
			valueListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) valueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			valueListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeValueListener(final ChangeListener changeListener)
	{
		assert isValid();
		assert valueListeners != null;
		// The assertions expect an earlier add, but the null checks keep this method from throwing
		// when assertions are off.
		if (valueListeners != null)
		{
			final ListenerList listeners = (ListenerList) valueListeners.get(this);
			assert listeners != null;
			if (listeners != null)
			{
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
				{
					// Dropping the empty list removes this instance's key from the static map, so
					// the map no longer references it.
					valueListeners.remove(this);
				}
			}
		}
	}

	protected boolean modulated = false;

	@Override
	public com.drarovan.ramona.core.BoolParamRef getModulationHandle()
	{
		assert isValid();
		return new com.drarovan.ramona.core.BoolParamRef(this, getContext().getModulatedField());
	}

	@Override
	public boolean isModulated()
	{
		assert isValid();
		return modulated;
	}

	public final void setModulated(final boolean modulated)
	{
		assert isValid();
		final com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.find(this);
		if (editRecorder != null)
		{
			editRecorder.record(this.getModulationHandle(), Boolean.valueOf(modulated));
		}
		this.applyModulated(modulated);
		if (editRecorder != null)
		{
			editRecorder.commit();
		}
	}

	protected void applyModulated(final boolean modulated)
	{
		assert isValid();
		this.commitModulated(modulated);
	}

	protected void commitModulated(final boolean modulated)
	{
		assert isValid();
		// Applies the same rule as commitValue to the modulated flag and its own listener map:
		// writing the current state does nothing.
		if (modulated != this.modulated)
		{
			beforeChange(this.getContext().getModulatedField(), this, modulated);
			final boolean oldModulated = this.modulated;
			this.modulated = modulated;
			this.onModulationChanged(oldModulated);
			if (modulationListeners != null)
			{
				final ListenerList listeners = (ListenerList) modulationListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getModulationHandle(), modulated, oldModulated);
				}
			}
		}
	}

	protected void onModulationChanged(final boolean oldValue)
	{
		assert isValid();
	}

	@Override
	public void addModulationListener(final ChangeListener changeListener)
	{
		assert changeListener != null;
		assert isValid();
		if (modulationListeners == null)
		{
			modulationListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) modulationListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			modulationListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	@Override
	public void removeModulationListener(final ChangeListener changeListener)
	{
		assert isValid();
		assert modulationListeners != null;
		if (modulationListeners != null)
		{
			final ListenerList listeners = (ListenerList) modulationListeners.get(this);
			assert listeners != null;
			if (listeners != null)
			{
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
				{
					modulationListeners.remove(this);
				}
			}
		}
	}

	@Override
	public ParameterType getParameterContext()
	{
		return this.getContext();
	}

	@Override
	public AbstractParameter getOwnerObject()
	{
		return this.getOwner();
	}

	@Override
	public HostContext getHostContext()
	{
		return this.getContext();
	}

	@Override
	public com.drarovan.ramona.core.StyleValue getBehaviourOwner()
	{
		return this.getOwner();
	}

	@Override
	public ParameterNodeType getStrength()
	{
		return this.getContext();
	}

	@Override
	public ParameterNode getOwnerAlias()
	{
		return this.getOwner();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext getPrimaryTarget()
	{
		return this.getOwner();
	}

	@Override
	public ContextHolder getRootContext()
	{
		return this.getContext();
	}

	@Override
	public Object clone()
	{
		return this.getOwner();
	}
}
