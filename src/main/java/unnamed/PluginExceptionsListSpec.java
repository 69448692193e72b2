/*
 * Defines the plugin_exceptions_list property of the exceptions list widget type: a required,
 * non-derived property whose value is the panel's plugin exception list. Every accessor casts the
 * owning data object to ExceptionsListPanel and reads or writes that panel's list field. The
 * reference accessors all return the panel's createHandle result. The widget type creates one
 * instance and calls onInit after adding it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueReference;

public class PluginExceptionsListSpec extends PropertyDefinition
{
    public PluginExceptionsListSpec() {
        super("plugin_exceptions_list", 0, Sharing.SHARED, "plugin_exceptions_list", true, false);
    }

    @Override
    public DataType getOwnerType() {
        return ServiceRegistry.pluginExceptionsListWidget();
    }

    @Override
    public DataType getDataType() {
        return ServiceRegistry.pluginExceptionListType();
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    protected void onInit() {
    }

    public void setExceptionList(com.drarovan.ramona.core.DataObject handle, PluginExceptionList exceptionList) {
        // Writes the field directly, without setExceptionList's null assertion and without running
        // any attach hook.
        assert handle != null;
        ((ExceptionsListPanel) handle).exceptionList = exceptionList;
    }

    public PluginExceptionList getExceptionList(com.drarovan.ramona.core.DataObject handle) {
        assert handle != null;
        return ((ExceptionsListPanel) handle).getExceptionList();
    }

    public ObjectReference getHandle(com.drarovan.ramona.core.DataObject handle) {
        assert handle != null;
        // createHandle asserts the panel is attached, so this needs an attached panel.
        return ((ExceptionsListPanel) handle).createHandle();
    }

    @Override
    public boolean isDerived() {
        return false;
    }

    @Override
    public Object getRawValue(com.drarovan.ramona.core.DataObject handle) {
        return getExceptionList(handle);
    }

    @Override
    public PropertyReference getPropertyReference(com.drarovan.ramona.core.DataObject handle) {
        return getHandle(handle);
    }

    @Override
    public void setValue(com.drarovan.ramona.core.DataObject handle, com.drarovan.ramona.core.Node ref) {
        // The node must be a PluginExceptionList, otherwise the cast throws ClassCastException.
        setExceptionList(handle, (PluginExceptionList) ref);
    }

    @Override
    public com.drarovan.ramona.core.Node getValue(com.drarovan.ramona.core.DataObject handle) {
        return getExceptionList(handle);
    }

    @Override
    public Reference getReference(com.drarovan.ramona.core.DataObject handle) {
        return getHandle(handle);
    }

    @Override
    public ValueReference getValueReference(com.drarovan.ramona.core.DataObject handle) {
        return getHandle(handle);
    }


    @Override
    public DataType getValueType() {
        return getDataType();
    }
}
