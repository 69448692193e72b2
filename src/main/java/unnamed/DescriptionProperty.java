/*
 * Connects the "description" string property to DescribedObject. Each accessor casts the document
 * object to DescribedObject, so other types throw ClassCastException, and then calls the object's
 * getter, setter, apply method, field or observer methods for the description. The untyped
 * variants cast the value to String and delegate to the typed ones. getSource, getObservable and
 * getReference all return the same field from getDescriptionField.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.StringField;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;

public class DescriptionProperty extends BaseStringProperty {

    public DescriptionProperty()
    {
        super("description", 0, false, "", null, 0, Integer.MAX_VALUE);
    }

    /**
     * Writes the field directly, unlike setValue and applyValue, which go through setDescription
     * and applyDescription.
     */
    @Override
    public void setFieldValue(DocumentObject obj, String name)
    {
        assert obj != null;
        ((DescribedObject)obj).description = name;
    }

    public String getDescription(DocumentObject obj)
    {
        assert obj != null;
        return ((DescribedObject)obj).getDescription();
    }

    @Override
    public void setValue(DocumentObject obj, String title)
    {
        assert obj != null;
        ((DescribedObject)obj).setDescription(title);
    }

    @Override
    public void applyValue(DocumentObject obj, String title)
    {
        assert obj != null;
        ((DescribedObject)obj).applyDescription(title);
    }

    public StringField getDescriptionSource(DocumentObject obj)
    {
        assert obj != null;
        return ((DescribedObject)obj).getDescriptionField();
    }

    /**
     * Takes its default from CoreTypes.describedObject(), while the other properties here use
     * FloatCore.
     */
    @Override
    public PropertyDefault getPropertyDefault()
    {
        return CoreTypes.describedObject();
    }

    @Override
    public void addObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((DescribedObject)obj).addDescriptionObserver(op);
    }

    @Override
    public void removeObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((DescribedObject)obj).removeDescriptionObserver(op);
    }

    protected void configureProperty()
    {
    }

    /**
     * A value that is not a String throws ClassCastException here; null passes through to
     * setValue.
     */
    @Override
    public void setValueObject(DocumentObject obj, Object value)
    {
        setValue(obj, (String) value);
    }

    @Override
    public Object getValueObject(DocumentObject obj)
    {
        return getDescription(obj);
    }

    @Override
    public ValueSource getSource(DocumentObject obj)
    {
        return getDescriptionSource(obj);
    }

    @Override
    public void applyValueObject(DocumentObject obj, Object value)
    {
        applyValue(obj, (String) value);
    }

    @Override
    public ObservableValue getObservable(DocumentObject obj)
    {
        return getDescriptionSource(obj);
    }

    @Override
    public ValueReference getReference(DocumentObject obj)
    {
        return getDescriptionSource(obj);
    }
}
