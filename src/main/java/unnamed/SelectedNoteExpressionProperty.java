/*
 * Connects the "selected_note_expression" string property to NoteExpressionOwner. Each method
 * casts the document object to NoteExpressionOwner, so other types throw ClassCastException.
 * setValue and applyValue go through setSelectedNoteExpression and applySelectedNoteExpression,
 * setFieldValue writes the field directly, and the untyped variants cast to String and delegate.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.StringField;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;

public class SelectedNoteExpressionProperty extends BaseStringProperty {

    public SelectedNoteExpressionProperty()
    {
        // The base class receives the literal "velocity" as its fourth argument.
        super("selected_note_expression", 5836, false, "velocity", null, 0, Integer.MAX_VALUE);
    }

    /**
     * Assigns the field without calling setSelectedNoteExpression or applySelectedNoteExpression.
     */
    @Override
    public void setFieldValue(DocumentObject obj, String enumItem)
    {
        assert obj != null;
        ((NoteExpressionOwner)obj).selectedNoteExpression = enumItem;
    }

    public String getExpressionName(DocumentObject obj)
    {
        assert obj != null;
        return ((NoteExpressionOwner)obj).getSelectedNoteExpression();
    }

    @Override
    public void setValue(DocumentObject obj, String title)
    {
        assert obj != null;
        ((NoteExpressionOwner)obj).setSelectedNoteExpression(title);
    }

    @Override
    public void applyValue(DocumentObject obj, String title)
    {
        assert obj != null;
        ((NoteExpressionOwner)obj).applySelectedNoteExpression(title);
    }

    /**
     * getSource, getObservable and getReference all return this field, so the three share one
     * object.
     */
    public StringField getTarget(DocumentObject obj)
    {
        assert obj != null;
        return ((NoteExpressionOwner)obj).getSelectedNoteExpressionField();
    }

    /**
     * Takes its default from FloatCore.noteExpressionOwner().
     */
    @Override
    public PropertyDefault getPropertyDefault()
    {
        return FloatCore.noteExpressionOwner();
    }

    @Override
    public void addObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((NoteExpressionOwner)obj).addSelectedNoteExpressionObserver(op);
    }

    @Override
    public void removeObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((NoteExpressionOwner)obj).removeSelectedNoteExpressionObserver(op);
    }

    protected void configureProperty()
    {
    }

    /**
     * A value that is not a String throws ClassCastException here.
     */
    @Override
    public void setValueObject(DocumentObject obj, Object value)
    {
        setValue(obj, (String) value);
    }

    @Override
    public Object getValueObject(DocumentObject obj)
    {
        return getExpressionName(obj);
    }

    @Override
    public ValueSource getSource(DocumentObject obj)
    {
        return getTarget(obj);
    }

    @Override
    public void applyValueObject(DocumentObject obj, Object value)
    {
        applyValue(obj, (String) value);
    }

    @Override
    public ObservableValue getObservable(DocumentObject obj)
    {
        return getTarget(obj);
    }

    @Override
    public ValueReference getReference(DocumentObject obj)
    {
        return getTarget(obj);
    }
}
