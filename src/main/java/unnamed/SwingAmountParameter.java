/*
 * Double parameter named swing whose value lives in a DeviceNode, reached through the
 * ChangeContext argument. Each accessor asserts that the context is non-null, casts it to
 * DeviceNode and then reads, writes or subscribes on that node. A context of any other type fails
 * with ClassCastException. The style number, layout and binding views all return the node's swing
 * control.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class SwingAmountParameter extends DoubleParameter
{
    /**
     * Uses DeviceRuntime's assertion status, so the null checks in this class run only when
     * assertions are enabled for that class.
     */
    static final boolean assertionsDisabled = !(DeviceRuntime.class).desiredAssertionStatus();

    public SwingAmountParameter()
    {
        // The name, numeric id, false flag and three double constants are handed to
        // DoubleParameter unchanged.
        super("swing", 4287, false, 0.0D, 0.0D, 1.0D);
    }

    @Override
    public double getValue(ChangeContext ci)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            return ((DeviceNode )ci).getSwing();

    }

    @Override
    public void setValue(ChangeContext ci, double d)
    {
        // setValue writes the swing field directly, while setSwing goes through
        // DeviceNode.setSwing and setSwingRaw through DeviceNode.setSwingRaw.
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        ((DeviceNode )ci).swing = d;

    }

    @Override
    public void setSwing(ChangeContext ci, double d)
    {
        if(!assertionsDisabled && ci == null)
        {
            throw new AssertionError();
        } else
        {
            ((DeviceNode )ci).setSwing(d);
            return;
        }
    }

    @Override
    public void setSwingRaw(ChangeContext ci, double d)
    {
        if(!assertionsDisabled && ci == null)
        {
            throw new AssertionError();
        } else
        {
            ((DeviceNode )ci).setSwingRaw(d);
            return;
        }
    }

    public DoubleControl getSwingState(ChangeContext ci)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            return ((DeviceNode )ci).getSwingControl();

    }

    @Override
    public ObjectType getObjectType()
    {
        return FloatCore.currentRuntime();

    }

    @Override
    public void addListener(ChangeContext ci, ChangeListener cpi)
    {
        if(!assertionsDisabled && ci == null)
        {
            throw new AssertionError();
        } else
        {
            ((DeviceNode )ci).addListener(cpi);
            return;
        }
    }

    @Override
    public void removeListener(ChangeContext ci, ChangeListener cpi)
    {
        if(!assertionsDisabled && ci == null)
        {
            throw new AssertionError();
        } else
        {
            ((DeviceNode )ci).removeListener(cpi);
            return;
        }
    }

    protected void setUp()
    {
    }


    @Override
    public StyleNumber getStyleNumber(ChangeContext ci)
    {
        // getSwingState supplies one DoubleControl for all three style views.
        return getSwingState(ci);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ci)
    {
        return getSwingState(ci);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext ci)
    {
        return getSwingState(ci);
    }
}
