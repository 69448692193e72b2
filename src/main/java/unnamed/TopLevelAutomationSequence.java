/*
 * Sequence property whose data is held in a SequenceState, reached by casting the ChangeContext
 * argument. Its set, add and change operations take an Object, cast it to SequenceData and store
 * it on that state by different routes. getDataValue reads the data back. The style number, layout
 * and binding views all return the state's sequence node reference.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class TopLevelAutomationSequence extends SequenceBase
{

    /**
     * Reads DetailEditorWidget's assertion status, so the null context checks here follow that
     * class's setting.
     */
    static final boolean assertionsDisabled = !(DetailEditorWidget.class).desiredAssertionStatus();

    public TopLevelAutomationSequence()
    {
        super("top_level_automation_sequence", 0, false);

    }

    @Override
    public void setData(ChangeContext ci, Object obj)
    {
        // setData assigns the state's data field directly, whereas addData calls
        // SequenceState.setData and changeData calls SequenceState.changeData. A non-null obj that
        // is not SequenceData throws ClassCastException, while null passes the cast and is stored.
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            ((SequenceState )ci).data = (SequenceData )obj;

    }

    @Override
    public Object getDataValue(ChangeContext ci)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            return ((SequenceState )ci).getData();

    }

    @Override
    public void addData(ChangeContext ci, Object obj)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        ((SequenceState )ci).setData((SequenceData )obj);

    }

    @Override
    public void changeData(ChangeContext ci, Object obj)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        ((SequenceState )ci).changeData((SequenceData )obj);

    }

    public ObjectRef getSequenceState(ChangeContext ci)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            return ((SequenceState )ci).getSequenceNode();

    }

    @Override
    public ObjectType getObjectType()
    {
        return GlobalContext.getObjectTypeRoot();

    }

    @Override
    public void addListener(ChangeContext ci, ChangeListener cpi)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        ((SequenceState )ci).addListener(cpi);

    }

    @Override
    public void removeListener(ChangeContext ci, ChangeListener cpi)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        ((SequenceState )ci).removeListener(cpi);


    }

    protected void setUp()
    {
    }

    @Override
    public StyleNumber getStyleNumber(ChangeContext ci)
    {
        // All three style views share the ObjectRef returned by getSequenceState.
        return getSequenceState(ci);
    }
    @Override
    public StyleLayout getStyleLayout(ChangeContext ci)
    {
        return getSequenceState(ci);
    }
    @Override
    public StyleBinding getStyleBinding(ChangeContext ci)
    {
        return getSequenceState(ci);
    }
}
