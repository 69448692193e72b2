package unnamed;

import com.drarovan.ramona.core.BooleanPropertyDescriptor;
import com.drarovan.ramona.core.ItemDescriptor;
import com.drarovan.ramona.core.PropertyDescriptor;
import com.drarovan.ramona.core.PropertyObject;
import com.drarovan.ramona.core.ValueDescriptor;

/**
 * Boolean property stored on NoteVelocitySequenceElement. Every accessor casts item to that class,
 * so item must not be null and must be of that class.
 */
public class ShowNoteOffVelocityProperty
        extends BooleanProperty
{

    public ShowNoteOffVelocityProperty()
    {
        super("show_note_off_velocity", 0,false,false);
    }

    /**
     * Stores a value in a given property item without notifying listeners.
     *
     * @param item  the property item to change.
     * @param value the value to store.
     */
    @Override
    public void setValueSilently(PropertyObject item, boolean value)
    {
        // Writes the field directly, so onValueChanged and the listeners do not run.
        assert item != null;
        (( NoteVelocitySequenceElement ) item).value = value;
    }

    @Override
    public boolean getValue(PropertyObject item)
    {
        assert item != null;
        return ((NoteVelocitySequenceElement) item).isValue();
    }

    /**
     * The element's setValue delegates to applyValue, so listeners hear only real changes.
     */
    @Override
    public void setValue(PropertyObject item, boolean value)
    {
        assert item != null;
        (( NoteVelocitySequenceElement ) item).setValue(value);
    }

    /**
     * Applies a value to a given property item.
     *
     * @param item  the property item to change.
     * @param value the value to apply.
     */
    @Override
    public void applyValue(PropertyObject item, boolean value)
    {
        assert item != null;
        (( NoteVelocitySequenceElement ) item).applyValue(value);
    }

    /**
     * Provides a descriptor of a given property item.
     *
     * @param item the item to describe.
     * @return the descriptor of a given property item.
     */
    public BooleanPropertyDescriptor describe(PropertyObject item)
    {
        assert item != null;
        return (( NoteVelocitySequenceElement ) item).getDescriptor();
    }

    /**
     * Provides the type owning this property.
     *
     * @return the type owning this property.
     */
    @Override
    public ObjectType getOwnerType()
    {
        return ServiceRegistry.getNoteVelocitySequenceWidget();
    }

    /**
     * Adds a listener to the property item.
     *
     * @param item the item to add the listener to.
     * @param listener the listener to add.
     */
    @Override
    public void addListener(PropertyObject item, BooleanChangeListener  listener)
    {
        assert item != null;
        (( NoteVelocitySequenceElement ) item).addListener(listener);
    }

    /**
     * Removes a listener from the property item.
     *
     * @param item the item to remove the listener from.
     * @param listener the listener to remove.
     */
    @Override
    public void removeListener(PropertyObject item, BooleanChangeListener  listener)
    {
        assert item != null;
        (( NoteVelocitySequenceElement ) item).removeListener(listener);
    }

    /**
     * Called by NoteVelocitySequenceWidget.initProperties after the property is registered. No
     * defaults are set here.
     */
    protected void initDefaults()
    {

    }

    /**
     * All three descriptor views return what describe() returns for the item.
     */
    @Override
    public PropertyDescriptor getPropertyDescriptor(PropertyObject item)
    {
        return describe(item);
    }

    @Override
    public ValueDescriptor getValueDescriptor(PropertyObject item)
    {
        return describe(item);
    }

    @Override
    public ItemDescriptor getItemDescriptor(PropertyObject item)
    {
        return describe(item);
    }

}
