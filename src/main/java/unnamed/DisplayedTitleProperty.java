/*
 * Connects the computed "displayed_title" string property to TitledObject. Each method casts the
 * document object to TitledObject. isEditable returns false, and writes in this class go through
 * applyValue, applyValueObject or the direct field write in setFieldValue. getSource,
 * getObservable and getReference all return the field from getDisplayedTitleField.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.StringField;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;

public class DisplayedTitleProperty extends BaseStringProperty {

    public DisplayedTitleProperty()
    {
        super("displayed_title", 2187, true, "", null, 0, Integer.MAX_VALUE);
    }

    /**
     * Assigns the displayedTitle field directly, without calling applyDisplayedTitle.
     */
    @Override
    public void setFieldValue(DocumentObject obj, String name)
    {
        assert obj != null;
        ((TitledObject)obj).displayedTitle = name;
    }

    public String getDisplayedTitle(DocumentObject obj)
    {
        assert obj != null;
        return ((TitledObject)obj).getDisplayedTitle();
    }

    @Override
    public void applyValue(DocumentObject obj, String artist)
    {
        assert obj != null;
        ((TitledObject)obj).applyDisplayedTitle(artist);
    }

    @Override
    public boolean isEditable()
    {
        return false;
    }

    public StringField getTitleSource(DocumentObject obj)
    {
        assert obj != null;
        return ((TitledObject)obj).getDisplayedTitleField();
    }

    /**
     * Takes its default from FloatCore.titledObject().
     */
    @Override
    public PropertyDefault getPropertyDefault()
    {
        return FloatCore.titledObject();
    }

    @Override
    public void addObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((TitledObject)obj).addDisplayedTitleObserver(op);
    }

    @Override
    public void removeObserver(DocumentObject obj, ValueObserver op)
    {
        assert obj != null;
        ((TitledObject)obj).removeDisplayedTitleObserver(op);
    }

    protected void configureProperty()
    {
    }

    /**
     * Reported as computed, while isEditable reports it as not editable.
     */
    @Override
    public boolean isComputed()
    {
        return true;
    }

    @Override
    public Object getValueObject(DocumentObject obj)
    {
        return getDisplayedTitle(obj);
    }

    @Override
    public ValueSource getSource(DocumentObject obj)
    {
        return getTitleSource(obj);
    }

    /**
     * The value must be a String or null; otherwise the cast throws ClassCastException.
     */
    @Override
    public void applyValueObject(DocumentObject obj, Object value)
    {
        applyValue(obj, (String) value);
    }

    @Override
    public ObservableValue getObservable(DocumentObject obj)
    {
        return getTitleSource(obj);
    }

    @Override
    public ValueReference getReference(DocumentObject obj)
    {
        return getTitleSource(obj);
    }
}
