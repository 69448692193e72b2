/*
 * Describes a one-to-many relationship whose per-context data lives in a DestinationState, reached
 * through the ChangeContext argument. Every child query and mutation casts that context to
 * DestinationState and forwards the call, so callers must pass such a state or get a
 * ClassCastException. The StyleValue overloads cast the value to Child and reuse the Child
 * versions. The style accessor, layout and binding views all return the same list parameters
 * object from the state.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import java.util.List;

public class AudioDestinationDevice extends OneToManyRelationship
{
    public AudioDestinationDevice()
    {
        // Passes the relationship name, a numeric id, strong reference strength, the singular
        // name, a true flag, zero and null unchanged to OneToManyRelationship.
        super("audio_destinations", 4672, ReferenceStrength.STRONG, "audio_destination", true, 0, null);
    }

    @Override
    public ObjectType getElementType()
    {
        return ServiceRegistry2.getAudioDestinationElementType();

    }

    @Override
    public ObjectType getObjectType()
    {
        return ServiceRegistry2.getAudioDestinationObjectType();

    }

    @Override
    public int getChildCount(ChangeContext ci)
    {
        return ((DestinationState )ci).size();

    }

    public Child getChild(ChangeContext ci, int i)
    {
        return ((DestinationState )ci).getChild(i);

    }

    public int indexOfChild(ChangeContext ci, Child dg)
    {
        return ((DestinationState )ci).indexOf((ChildRef )dg);

    }

    /**
     * Assigns the given list to the state's children field instead of calling a state method, so
     * that list object itself becomes the children.
     */
    @Override
    public void setChildren(ChangeContext ci, List list)
    {
        ((DestinationState )ci).children = list;
    }

    @Override
    public List getChildren(ChangeContext ci)
    {
        return ((DestinationState )ci).getChildren();

    }

    public ListParamRef getListParams(ChangeContext ci)
    {
        return ((DestinationState )ci).getParams();

    }

    public void setChild(ChangeContext ci, Child dg, int i)
    {
        ((DestinationState )ci).setChild(dg, i);
    }

    public void setChild(ChangeContext ci, Child dg, int i, boolean flag)
    {
        ((DestinationState )ci).setChild(dg, i, flag);

    }

    @Override
    public void clearChildren(ChangeContext ci)
    {
        ((DestinationState )ci).clear();
    }

    @Override
    public void addListener(ChangeContext ci, ChildListener kel)
    {
        ((DestinationState )ci).addListener(kel);
    }

    @Override
    public void removeListener(ChangeContext ci, ChildListener kel)
    {
        ((DestinationState )ci).removeListener(kel);
    }

    protected void markNotEngine()
    {
        // Sets the not_engine property to Boolean.TRUE on this relationship.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void setChild(ChangeContext ci, StyleValue value, int i, boolean flag)
    {
        // A value that is not a Child fails the cast with ClassCastException before the state is
        // touched; the other StyleValue overloads behave the same way.
        setChild(ci, (Child )value, i, flag);
    }

    @Override
    public void setChild(ChangeContext ci, StyleValue value, int i)
    {
        setChild(ci, (Child )value, i);
    }

    @Override
    public int indexOfChild(ChangeContext ci, StyleValue value)
    {
        return indexOfChild(ci, (Child )value);
    }

    @Override
    public StyleValue getElementAt(ChangeContext ci, int i)
    {
        return getChild(ci, i);
    }

    @Override
    public StyleAccessor getStyleAccessor(ChangeContext ci)
    {
        return getListParams(ci);

    }
    @Override
    public TypeInfo getInstanceType()
    {
        // The instance type is the element type from ServiceRegistry2, not the object type.
        return getElementType();
    }
    @Override
    public StyleLayout getStyleLayout(ChangeContext ci)
    {
        return getListParams(ci);
    }
    @Override
    public Object getValue(ChangeContext ci)
    {
        // Returns the same list that the state hands out from getChildren.
        return getChildren(ci);
    }
    @Override
    public StyleBinding getStyleBinding(ChangeContext ci)
    {
        return getListParams(ci);
    }
}
