/*
 * Handle around an InsertTarget, built through create, which stores the target, runs setUpHandle
 * and finishInit, and then asserts validity. The target also serves as the document item and is
 * the basis for equality and for new placements.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

public class TrackHandle extends BaseHandle
{
    /**
     * Follows this class's own assertion status and governs both the null target check and the
     * validity check.
     */
    static final boolean assertionsDisabled = !(TrackHandle.class).desiredAssertionStatus();

    public static TrackHandle create(InsertTarget rdk)
    {
        TrackHandle d = new TrackHandle();
        d.initHandle(rdk);
        d.finishInit();
        if(!assertionsDisabled && !d.isValid())
        {
            throw new AssertionError();
        } else
        {
            return d;
        }
    }

    protected TrackHandle()
    {
    }

    protected final void initHandle(InsertTarget rdk)
    {
        super.setTarget(rdk);
        if(!assertionsDisabled && rdk == null)
        {
            throw new AssertionError();
        } else
        {
            // setUpHandle runs only after the target is stored, so it can read it.
            setUpHandle();
            return;
        }
    }

    @Override
    public InsertTarget getTarget()
    {
        return target;
    }


    @Override
    public TrackPlacement createPlacement(TrackPlacement v, boolean flag, boolean flag1)
    {
        // Builds a MAIN_TRACK placement on this handle's target and passes flag through; every
        // other constructor argument is a fixed constant.
        return new TrackPlacementImpl(target, TrackType.MAIN_TRACK, 0, false, flag, false, false);
    }


    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof TrackHandle))
        {
            return false;
        } else
        {
            // Compares targets by reference, so two handles on the same InsertTarget instance are
            // equal.
            return ((TrackHandle)obj).target == target;
        }
    }

    @Override
    public DocumentItem getItem()
    {
        return getTarget();

    }

}
