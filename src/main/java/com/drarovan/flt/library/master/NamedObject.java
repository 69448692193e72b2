/*
 * Named library element whose name can be read, changed and observed once it is attached.
 * applyName stores a new name, runs the onNameChanged hook and then notifies this instance's
 * listeners, which live in one static map shared by all instances. Type-level lookups return the
 * named element type, and instance-level ones return toNode.
 */
package com.drarovan.flt.library.master;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringParameter;
import com.drarovan.ramona.core.StyleBinding;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.NamedHost;

public abstract class NamedObject extends ElementBase implements NamedHost
{
	protected NamedObject()
	{
	}
	
	protected final void onRelease()
	{
	}

	public NamedElement toNode()
	{
		return (NamedElement) MasterTypes.getNamedElementType().copy((StyleBinding) (NamedElement) this);
	}
	
	public NamedElementType getContext()
	{
		return MasterTypes.getNamedElementType();
	}
	
	@Override
	public StringParameter createName()
	{
		assert isAttached();
		
		return new StringParameter(this, getContext().getServices());
	}
	
	@Override
	public String getName()
	{
		assert isAttached();
		return name;
	}

	public void setName(String name)
	{
		assert isAttached();
		applyName(name);
	}
	
	protected void applyName(String name)
	{
		assert isAttached();
		assert name != null;

		// Setting the name it already holds does nothing: no hook runs and no listener hears of
		// it.
		if (!name.equals(this.name))
		{
			String oldName = this.name;
			this.name = name;
			// The hook runs before the listeners and already sees the new name stored; oldName is
			// passed for comparison.
			onNameChanged(oldName);
			
			if (listenersByOwner != null)
			{
				ListenerList listeners = (ListenerList) listenersByOwner.get(this);
				// Listeners receive a fresh name parameter plus the new and old values.
				if (listeners != null)
					listeners.fireValueChanged(createName(), name, oldName);
			}
		}
	}
	
	protected void onNameChanged(String oldName)
	{
		assert isAttached();
	}

	public void addChangeListener(ChangeListener listener)
	{
		assert listener != null;
		assert isAttached();

		// The shared map and each per-instance list are built lazily on first registration.
		if (listenersByOwner == null)
			listenersByOwner = new HashMap();

		ListenerList listeners = (ListenerList) listenersByOwner.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			listenersByOwner.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeChangeListener(ChangeListener listener)
	{
		assert isAttached();
		assert listenersByOwner != null;

		if (listenersByOwner != null)
		{
			ListenerList listeners = (ListenerList) listenersByOwner.get(this);
			assert listeners != null;
			if (listeners != null)
			{
				listeners.removeListener(listener);
				// Drops the instance's entry once its last listener is gone, so the shared map
				// keeps no empty lists.
				if (listeners.getListenerCount() == 0)
				{
					listenersByOwner.remove(this);
				}
			}
		}
	}
	
	@Override
	public ElementBaseType getStateNode()
	{
		return getContext();
	}
	
	@Override
	public ElementBase getChildNode()
	{
		return toNode();
	}
	
	@Override
	public HostContext getHost()
	{
		return getContext();
	}
	
	@Override
	public StyleBinding getBindingModel()
	{
		return toNode();
	}
	
	@Override
	public ChangeContext getChangeContext()
	{
		return toNode();
	}
	
	@Override
	public ContextHolder getHolder()
	{
		return getContext();
	}
	
	@Override
	public Object clone()
	{
		return toNode();
	}

	// Name listeners of all instances, keyed by instance; created on first registration.
	private static HashMap listenersByOwner;
	/**
	 * Starts as an empty string, so the first setName to any non-empty name counts as a change.
	 */
	protected String name = "";
}
