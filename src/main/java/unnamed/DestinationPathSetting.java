/*
 * Exposes a DestinationPathOwner's destination path as a string property. Each method casts the
 * ModelObject owner to DestinationPathOwner and calls the matching getter, setter, default setter
 * or listener method, so any other owner type fails with ClassCastException. getSlot returns the
 * owner's StringValue, which serves as the observable, settable and value-source view alike. The
 * Object-typed overloads cast their argument to String and route to the String-typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueSource;

public class DestinationPathSetting extends BaseStringProperty
{
    protected void initDefaultValues() {
    }
    public DestinationPathSetting() {
        super("destination_path", 3645, false, null, null, 0, Integer.MAX_VALUE);
    }
    /**
     * Assigns the owner's destinationPath field directly instead of calling setDestinationPath,
     * unlike setValueInternal below.
     */
    @Override
    public void setValue(ModelObject owner, String data) {
        // The asserts run only when assertions are enabled; otherwise a null owner fails with a
        // NullPointerException at the field access or call.
        assert owner != null;
        ((DestinationPathOwner) owner).destinationPath = data;
    }

    public String getValue(ModelObject owner) {
        assert owner != null;
        return ((DestinationPathOwner) owner).getDestinationPath();
    }

    @Override
    public void setValueInternal(ModelObject owner, String data) {
        assert owner != null;
        ((DestinationPathOwner) owner).setDestinationPath(data);
    }

    @Override
    public void setDefaultValue(ModelObject owner, String data) {
        assert owner != null;
        ((DestinationPathOwner) owner).setDefaultDestinationPath(data);
    }

    /**
     * The StringValue return type must implement ObservableValue, SettableValue and ValueSource,
     * because the last three accessors return it as each.
     */
    public StringValue getSlot(ModelObject owner) {
        assert owner != null;
        return ((DestinationPathOwner) owner).getDestinationPathValue();
    }

    @Override
    public DataType getDataType() {
        return FloatCore.getDestinationPathOwnerType();
    }

    @Override
    public void addListener(ModelObject owner, ChangeListener callback) {
        assert owner != null;
        ((DestinationPathOwner) owner).addDestinationPathListener(callback);
    }

    @Override
    public void removeListener(ModelObject owner, ChangeListener callback) {
        assert owner != null;
        ((DestinationPathOwner) owner).removeDestinationPathListener(callback);
    }

    /**
     * The untyped setter goes through setValueInternal(String), which means the owner's
     * setDestinationPath.
     */
    @Override
    public void setValue(ModelObject owner, Object data) {
        Object src = data;
        setValueInternal(owner, (String) src);
    }
    @Override
    public Object getObjectValue(ModelObject owner) {
        return getValue(owner);
    }
    @Override
    public ObservableValue getObservableValue(ModelObject owner) {
        return getSlot(owner);
    }
    /**
     * The untyped setValueInternal routes to setDefaultValue, so it sets the owner's default path
     * rather than calling setDestinationPath.
     */
    @Override
    public void setValueInternal(ModelObject owner, Object data) {
        Object src = data;
        setDefaultValue(owner, (String) src);
    }
    @Override
    public SettableValue getSettableValue(ModelObject owner) {
        return getSlot(owner);
    }
    @Override
    public ValueSource getValueSource(ModelObject owner) {
        return getSlot(owner);
    }

}
