/*
 * Connects the "midi_bus_name" string property to MidiBusObject. Each method casts the document
 * object to MidiBusObject, so other types throw ClassCastException. setValue and applyValue go
 * through setMidiBusName and applyMidiBusName, while setFieldValue writes the field directly.
 * getSource, getObservable and getReference all return the field from getMidiBusNameField.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.StringField;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;

public class MidiBusNameProperty extends BaseStringProperty {

    public MidiBusNameProperty()
    {
        super("midi_bus_name", 4519, false, null, null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setFieldValue(DocumentObject obj, String name)
    {
        assert obj != null;
        ((MidiBusObject)obj).midiBusName = name;
    }

    public String getMidiBusName(DocumentObject obj)
    {
        assert obj != null;
        return ((MidiBusObject)obj).getMidiBusName();
    }

    @Override
    public void setValue(DocumentObject obj, String name)
    {
        assert obj != null;
        ((MidiBusObject)obj).setMidiBusName(name);
    }

    @Override
    public void applyValue(DocumentObject obj, String name)
    {
        assert obj != null;
        ((MidiBusObject)obj).applyMidiBusName(name);
    }

    public StringField getBus(DocumentObject obj)
    {
        assert obj != null;
        return ((MidiBusObject)obj).getMidiBusNameField();
    }

    /**
     * Takes its default from FloatCore.midiBus().
     */
    @Override
    public PropertyDefault getPropertyDefault()
    {
        return FloatCore.midiBus();
    }

    @Override
    public void addObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((MidiBusObject)obj).addMidiBusNameObserver(op);
    }

    @Override
    public void removeObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((MidiBusObject)obj).removeMidiBusNameObserver(op);
    }

    protected void configureProperty()
    {
    }

    /**
     * The untyped variants cast the value to String and delegate to the typed methods; a value
     * that is not a String throws ClassCastException.
     */
    @Override
    public void setValueObject(DocumentObject obj, Object value)
    {
        setValue(obj, (String) value);
    }

    @Override
    public Object getValueObject(DocumentObject obj)
    {
        return getMidiBusName(obj);
    }

    @Override
    public ValueSource getSource(DocumentObject obj)
    {
        return getBus(obj);
    }

    @Override
    public void applyValueObject(DocumentObject obj, Object value)
    {
        applyValue(obj, (String) value);
    }

    @Override
    public ObservableValue getObservable(DocumentObject obj)
    {
        return getBus(obj);
    }

    @Override
    public ValueReference getReference(DocumentObject obj)
    {
        return getBus(obj);
    }
}
