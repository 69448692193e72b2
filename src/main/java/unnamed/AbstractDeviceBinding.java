/*
 * Gives a container item a Binding object that the subclass creates and that is parented under the
 * owner device's binding field, with this item as parent. The binding is built the same way at
 * initial setup and when restoring from a change context or from serial state. Most type and root
 * getters answer with getOwnerDevice, whose base version throws, and the view getters answer with
 * getPrimary.
 */
package unnamed;

import java.util.List;

public abstract class AbstractDeviceBinding extends ContainerItem implements BindingOwner
{
	protected AbstractDeviceBinding()
	{
	}

	protected final void finishInit()
	{
	}

	@Override
	protected void initBinding()
	{
		super.initBinding();
		this.binding = this.createBinding();
		this.binding.setParent(this.getOwnerDevice().getBindingField(), this);
	}

	protected abstract Binding createBinding();

	@Override
	public void restoreFromContext(final com.drarovan.ramona.core.ChangeContext context)
	{
		super.restoreFromContext(context);
		// Restoring expects no existing binding; the assertion fails if a binding was already
		// created for this item.
		assert this.binding == null;
		this.binding = this.createBinding();
		this.binding.setParent(this.getOwnerDevice().getBindingField(), this);
	}

	@Override
	public void restoreFromSerial(final com.drarovan.ramona.serial.SerialState serialState)
	{
		super.restoreFromSerial(serialState);
		assert this.binding == null;
		this.binding = this.createBinding();
		this.binding.setParent(this.getOwnerDevice().getBindingField(), this);
	}

	public abstract DeviceBinding getPrimary();

	public DeviceBindingType getOwnerDevice()
	{
		// Every caller of getOwnerDevice here, including initBinding and the restore paths, throws
		// IllegalStateException unless a subclass overrides it.
		throw new IllegalStateException();
	}

	protected Binding binding;

	public Binding getBindingInstance()
	{
		return this.binding;
	}

	public com.drarovan.ramona.core.BindingParameter getBindingHandle()
	{
		assert isValid();
		return new com.drarovan.ramona.core.BindingParameter(this, this.getOwnerDevice().getBindingField());
	}

	@Override
	public List getChildren()
	{
		return super.getChildren();
	}

	public DeviceBindingParameter findChild(final int i)
	{
		return (DeviceBindingParameter) super.getChildAt(i);
	}

	public DeviceBindingParameter findChildByRef(final ParameterReference ref)
	{
		// Builds a new child through createChild instead of searching; a reference that is not a
		// ParameterTarget throws ClassCastException.
		return this.createChild((ParameterTarget) ref);
	}

	protected abstract DeviceBindingParameter createChild(final ParameterTarget parameter);

	@Override
	public AbstractModelItem getChildAt(final int i)
	{
		// Goes through findChild, which reads super.getChildAt, so there is no recursion, but a
		// child that is not a DeviceBindingParameter fails the cast.
		return this.findChild(i);
	}

	@Override
	public ContainerItemType getOwnerType()
	{
		return this.getOwnerDevice();
	}

	@Override
	public ContainerItem getPrimaryView()
	{
		return this.getPrimary();
	}

	@Override
	public HostContext getHostContext()
	{
		return this.getOwnerDevice();
	}

	@Override
	public com.drarovan.ramona.core.StyleValue getBehaviourOwner()
	{
		return this.getPrimary();
	}

	@Override
	public BindingHostType getOwnerContext()
	{
		return this.getOwnerDevice();
	}

	@Override
	public BindingHost getPrimaryNode()
	{
		return this.getPrimary();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext getPrimaryTarget()
	{
		return this.getPrimary();
	}

	@Override
	public ContextHolder getRootContext()
	{
		return this.getOwnerDevice();
	}

	@Override
	public Object clone()
	{
		return this.getPrimary();
	}

	@Override
	public BindingRef getBindingRef()
	{
		return this.getBindingInstance();
	}
}
