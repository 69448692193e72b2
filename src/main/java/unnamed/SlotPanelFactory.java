/*
 * Turns tracks, clip slots and empty clip slots alike into device panels: each is cast to
 * ChannelDocument and passed to DevicePanels.create together with the owning slot's device skin.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelDocument;

/** Factory for creation of the device panels for a mixer slot. */
class SlotPanelFactory extends AbstractPanelFactory
{
    final MixerDeviceSlot slot;

    SlotPanelFactory(final MixerDeviceSlot slot)
    {
        this.slot = slot;
    }
    
    @Override
    protected Widget createTrackPanel(final TrackModel adapter)
    {
        // An adapter that is not also a ChannelDocument fails here with ClassCastException.
        return this.createPanel((ChannelDocument) adapter);
    }

    @Override
    protected Widget createSlotPanel(final ClipSlot adapter)
    {
        return this.createPanel((ChannelDocument) adapter);
    }

    @Override
    protected Widget createEmptySlotPanel(final ClipSlot slot)
    {
        return this.createPanel((ChannelDocument) slot);
    }
    
    
    private Widget createPanel(final ChannelDocument adapter)
    {   	   	
        // The skin is read from the slot on every call, so each panel gets the skin current at the
        // time it is created.
        final Widget device = DevicePanels.create(adapter, false, slot.getSkin().getDeviceSkin());
        
        return device;
    }
}
