/*
 * Boolean property descriptor for the micro-pitch editing flag of a NoteEditorNode. Every accessor
 * asserts a non-null owner and casts it to NoteEditorNode before forwarding, so an owner of any
 * other type throws ClassCastException. setField stores straight into the node's field, while set
 * and assign call the node's setter and assign methods. Listeners are registered on the node, and
 * the observable, settable and property views all come from valueOf.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanPropertyValue;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.SettableValue;

public class MicroPitchEditingParameter extends BooleanProperty {

    public MicroPitchEditingParameter() {


        // The name and code passed here identify the property; the two false arguments go to
        // BooleanProperty unchanged.
        super("is_editing_micro_pitch", 5835, false, false);
    }

    /**
     * A direct field write with no call to setEditingMicroPitch, so nothing that setter does runs
     * on this path.
     */
    @Override
    public void setField(DocumentObject owner, boolean editingMicroPitch)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        node.editingMicroPitch = editingMicroPitch;

    }


    @Override
    public boolean get(DocumentObject owner)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        return node.isEditingMicroPitch();

    }


    @Override
    public void set(DocumentObject owner, boolean editingMicroPitch)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        // The node's setter is called here, unlike setField, which stores into the field.
        node.setEditingMicroPitch(editingMicroPitch);
    }

    @Override
    public void assign(DocumentObject owner, boolean editingMicroPitch)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        node.assignEditingMicroPitch(editingMicroPitch);
    }
    /***
     * Get a value handle for this property.
     */
    public BooleanPropertyValue valueOf(DocumentObject owner)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        // The handle comes from the node's editingMicroPitchValue and is not built here.
        return node.editingMicroPitchValue();
    }

    @Override
    public NodeType getOwnerType()
    {
        // Owner type is the note editor node type from FloatCore, which matches the cast made in
        // every accessor.
        final NodeType result = FloatCore.noteEditorNodeType();
        return result;
    }


    @Override
    public void addListener(DocumentObject owner, ValueListener listener)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        node.addEditingMicroPitchListener(listener);

    }

    @Override
    public void removeListener(DocumentObject owner, ValueListener listener)
    {
        assert owner != null;

        final NoteEditorNode node = (NoteEditorNode)owner;
        node.removeEditingMicroPitchListener(listener);
    }

    protected void createDefaultValue()
    {

    }

    /**
     * The observable, settable and property views all return valueOf, so each hands back the
     * node's BooleanPropertyValue.
     */
    @Override
    public ObservableValue observableValueOf(DocumentObject report)
    {
        return valueOf(report);
    }

    @Override
    public SettableValue settableValueOf(DocumentObject report)
    {
        return valueOf(report);
    }

    @Override
    public PropertyValue propertyValueOf(DocumentObject report)
    {
        return valueOf(report);
    }
}
