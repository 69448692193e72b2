/*
 * Describes a strong-reference list field named "choices" whose data lives on a ChoiceListHolder.
 * Every accessor casts the passed DataObject to ChoiceListHolder and delegates to it, so any other
 * target type fails with ClassCastException. The generic Referenceable overrides required by
 * ReferenceListField cast items to Choice and route through the typed choice methods. All three
 * observable accessors return the holder's getChoicesValue result.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObservableField;
import com.drarovan.ramona.core.ObservableReference;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReferenceListValue;
import com.drarovan.ramona.core.Referenceable;

import java.util.List;

public class ChoiceParameter
    extends ReferenceListField
{
    public ChoiceParameter()
    {
        // Registers the field under the name "choices" with ReferenceStrength.STRONG; the
        // remaining arguments go to ReferenceListField as given.
        super("choices", 0, ReferenceStrength.STRONG, "choice", false, 0, null);
    }

    @Override
    public PropertyDefault getValueType()
    {
        return ChoiceTypes.choiceValueType();
    }

    @Override
    public PropertyDefault getOwnerType()
    {
        return ChoiceTypes.choiceOwnerType();
    }

    @Override
    public int getCount(DataObject target)
    {
        // The count comes from the holder, so the target must be a ChoiceListHolder.
        return ((ChoiceListHolder)target).getCount();
    }

    /**
     * @see ChoiceListHolder#get(int)
     */
    public Choice getChoice(DataObject target, int i)
    {
        return ((ChoiceListHolder)target).get(i);
    }

    /**
     * @see ChoiceListHolder#indexOf(ChoiceElement)
     */
    public int indexOfChoice(DataObject target, Choice choice)
    {
        // The Choice is cast to ChoiceElement before the lookup, so a Choice that is not a
        // ChoiceElement throws ClassCastException instead of returning an index.
        return ((ChoiceListHolder)target).indexOf((ChoiceElement) choice);
    }

    /**
     * Replaces the holder's items field with the given list reference directly, without going
     * through insert or clear.
     */
    @Override
    public void setItems(DataObject target, List choices)
    {
        ((ChoiceListHolder)target).items = choices;
    }

    /**
     * @see ChoiceListHolder#getItems()
     */
    @Override
    public List getItems(DataObject target)
    {
        return ((ChoiceListHolder)target).getItems();
    }

    /**
     * @see ChoiceListHolder#getChoicesValue()
     */
    public ReferenceListValue getChoicesValue(DataObject target)
    {
        return ((ChoiceListHolder)target).getChoicesValue();
    }

    /**
     * @see ChoiceListHolder#insert(Choice, int)
     */
    public void insertChoice(DataObject target, Choice choice, int i)
    {
        ((ChoiceListHolder)target).insert(choice, i);
    }

    /**
     * @see ChoiceListHolder#insert(Choice, int, boolean)
     */
    public void insertChoice(DataObject target, Choice choice, int i, boolean b)
    {
        ((ChoiceListHolder)target).insert(choice, i, b);
    }

    /**
     * @see ChoiceListHolder#clear()
     */
    @Override
    public void clearItems(DataObject target)
    {
        ((ChoiceListHolder)target).clear();
    }

    /**
     * The listener is kept by the target holder, not by this field, so one field instance can
     * serve many holders with separate listener sets.
     */
    @Override
    public void addListListener(DataObject target, ListListener listener)
    {
        ((ChoiceListHolder)target).addListener(listener);
    }

    @Override
    public void removeListListener(DataObject target, ListListener listener)
    {
        ((ChoiceListHolder)target).removeListener(listener);
    }

    protected void resetState()
    {
    }

    /**
     * Generic insert used by the base class: the item is cast to Choice and the disable flag is
     * forwarded to the four-argument insertChoice.
     */
    @Override
    public void insertItem(DataObject host, Referenceable item, int index, boolean disable)
    {
        insertChoice(host, (Choice) item, index, disable);
    }

    @Override
    public void insertItem(DataObject host, Referenceable item, int index)
    {
        insertChoice(host, (Choice)item, index);
    }

    /**
     * A non-Choice item throws ClassCastException here before any lookup happens.
     */
    @Override
    public int indexOfItem(DataObject host, Referenceable item)
    {
        return indexOfChoice(host, (Choice)item);
    }

    @Override
    public Referenceable getItem(DataObject host, int index)
    {
        return getChoice(host, index);
    }

    /**
     * getObservableReference, getObservableField and getObservable all return the object from
     * getChoicesValue for the same host.
     */
    @Override
    public ObservableReference getObservableReference(DataObject host)
    {
        return getChoicesValue(host);
    }

    @Override
    public PropertyDescriptor getBaseValueType()
    {
        return getValueType();
    }

    @Override
    public ObservableField getObservableField(DataObject host)
    {
        return getChoicesValue(host);
    }

    /**
     * The field's generic value is the list returned by getItems.
     */
    @Override
    public Object getValue(DataObject host)
    {
        return getItems( host );
    }

    @Override
    public ObservableValue getObservable(DataObject host)
    {
        return getChoicesValue( host );
    }
}
