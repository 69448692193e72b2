/*
 * Exposes a LoginPage's error message as a string property. Each method casts the ModelObject
 * owner to LoginPage and calls the page's matching getter, setter, default setter or listener
 * method. getSlot returns the page's StringValue, which serves as the observable, settable and
 * value-source view. The Object-typed overloads cast their argument to String and delegate to the
 * String-typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueSource;

public class ErrorMessageSetting extends BaseStringProperty
{
    protected void initDefaultValues() {
    }
    public ErrorMessageSetting() {
        super("error_message", 0, false, "", null, 0, Integer.MAX_VALUE);
    }
    /**
     * Writes the page's errorMessage field directly, skipping setErrorMessage, which
     * setValueInternal uses.
     */
    @Override
    public void setValue(ModelObject owner, String data) {
        // Checked only with assertions enabled; without them a null owner fails with a
        // NullPointerException at the field write.
        assert owner != null;
        ((LoginPage) owner).errorMessage = data;
    }

    public String getValue(ModelObject owner) {
        assert owner != null;
        return ((LoginPage) owner).getErrorMessage();
    }

    @Override
    public void setValueInternal(ModelObject owner, String data) {
        assert owner != null;
        ((LoginPage) owner).setErrorMessage(data);
    }

    @Override
    public void setDefaultValue(ModelObject owner, String data) {
        assert owner != null;
        ((LoginPage) owner).setDefaultErrorMessage(data);
    }

    /**
     * The StringValue return type must implement all three views that the last three accessors
     * return it as.
     */
    public StringValue getSlot(ModelObject owner) {
        assert owner != null;
        return ((LoginPage) owner).getErrorMessageValue();
    }

    @Override
    public DataType getDataType() {
        return ServiceRegistry.getLoginPageType();
    }

    @Override
    public void addListener(ModelObject owner, ChangeListener callback) {
        assert owner != null;
        ((LoginPage) owner).addErrorMessageListener(callback);
    }

    @Override
    public void removeListener(ModelObject owner, ChangeListener callback) {
        assert owner != null;
        ((LoginPage) owner).removeErrorMessageListener(callback);
    }

    /**
     * The untyped setter reaches the page's setErrorMessage through setValueInternal(String).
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
     * The untyped setValueInternal routes to setDefaultValue, so it changes the page's default
     * message, not the current one.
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
