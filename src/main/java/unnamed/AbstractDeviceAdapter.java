/*
 * Abstract adapter that answers a long list of interface accessors by routing each one to one of
 * three sources. getDeviceBridge casts this object through the global gain change meter miniature
 * widget, getCoreBridge returns that global widget itself, and getBaseDevice reads the host stored
 * in the superclass. Every override below only delegates, so changing one of those three methods
 * changes every accessor that routes to it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractDeviceAdapter extends MappingWidget implements DeviceAdapter
{
    protected AbstractDeviceAdapter()
    {
    }

    protected final void reset()
    {
    }

    public GainChangeMeterMapping getDeviceBridge()
    {
        // The inner cast requires this object to be a GainChangeMeterMapping at run time, or a
        // ClassCastException is thrown before the widget's cast is reached; the widget's result is
        // then cast back to GainChangeMeterMapping.
        return (GainChangeMeterMapping) GlobalContext.getGainChangeMeterMiniatureWidget().cast( (com.drarovan.ramona.core.StyleValue) (GainChangeMeterMapping) this );
    }

    public GainChangeMeterMiniatureWidget getCoreBridge()
    {
        return GlobalContext.getGainChangeMeterMiniatureWidget();
    }

    public BaseDevice getBaseDevice()
    {
        // Calls super.getDeviceHost explicitly because getDeviceHost is overridden below to call
        // this method; without super the two would recurse until the stack overflows.
        return (BaseDevice) super.getDeviceHost();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public DeviceHost getDeviceHost()
    {
        return getBaseDevice();
    }

    @Override
    public MappingWidgetType getCoreHost()
    {
        return getCoreBridge();
    }

    @Override
    public MappingWidget getDeviceView()
    {
        return getDeviceBridge();
    }

    @Override
    public HostContext getCoreView()
    {
        return getCoreBridge();
    }

    @Override
    public DeviceNode getBaseDeviceView()
    {
        return getBaseDevice();
    }

    @Override
    public com.drarovan.ramona.core.StyleValue getDeviceHandle()
    {
        return getDeviceBridge();
    }

    @Override
    public BindingType getCoreHandle()
    {
        return getCoreBridge();
    }

    @Override
    public CursorDeviceBinding getDeviceLink()
    {
        return getDeviceBridge();
    }

    @Override
    public Mixer getCoreLink()
    {
        return getCoreBridge();
    }

    @Override
    public Clips getDeviceAdapter()
    {
        return getDeviceBridge();
    }

    @Override
    public Keyboard2 getCoreAdapter()
    {
        return getCoreBridge();
    }

    @Override
    public NoteHandle getDeviceProvider()
    {
        return getDeviceBridge();
    }

    @Override
    public MidiMapper getCoreProvider()
    {
        return getCoreBridge();
    }

    @Override
    public SourceItem getDeviceValue()
    {
        return getDeviceBridge();
    }

    @Override
    public ClipContext getCoreValue()
    {
        return getCoreBridge();
    }

    @Override
    public BaseItem2 getDeviceSource()
    {
        return getDeviceBridge();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDeviceContext()
    {
        return getDeviceBridge();
    }

    @Override
    public ContextHolder getCoreContext()
    {
        return getCoreBridge();
    }

    @Override
    public Object clone()
    {
        // No copy is built here; clone yields whatever getDeviceBridge returns.
        return getDeviceBridge();
    }
}
