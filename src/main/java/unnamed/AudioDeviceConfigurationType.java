/*
 * Describes the audio_device_configuration property that the widget type attaches to its nodes,
 * letting generic property code read and write a node's AudioSettings. It is neither saved nor
 * copied. Every accessor casts the given ObjectInstance to AudioDeviceConfigurationEditor: value
 * reads return its preferences, and every reference form (property, value and expression) returns
 * a new device handle from createDeviceHandle.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.AudioSettingsDefinition;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ExpressionValue;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObjectPropertyReference;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.ValueReference;

public class AudioDeviceConfigurationType extends BaseObjectProperty
{
    public AudioDeviceConfigurationType()
    {
        super("audio_device_configuration", 0, ValueOwnership.SHARED, "audio_device_configuration", true, false);
    }

    @Override
    public boolean isSaved()
    {
        return false;
    }

    @Override
    public boolean isCopied()
    {
        return false;
    }

    @Override
    public PropertyDefault getOwnerType()
    {
        return ServiceRegistry.getAudioDeviceConfigurationWidget();
    }

    public void setPreferences(final ObjectInstance device, final AudioSettings preferences)
    {
        // Writing the field directly also skips the assign and remove hooks, so the editor's bus
        // count listener is neither added nor removed by this path.
        assert device != null;
        // Assigns the field directly, so a null value is accepted here
        ((AudioDeviceConfigurationEditor) device).preferences = preferences;
    }

    public AudioSettings getPreferences(final ObjectInstance device)
    {
        assert device != null;
        return ((AudioDeviceConfigurationEditor) device).getPreferences();
    }

    public ObjectPropertyReference createDeviceHandle(final ObjectInstance device)
    {
        assert device != null;
        // Any other ObjectInstance type makes this cast throw ClassCastException.
        return ((AudioDeviceConfigurationEditor) device).createDeviceHandle();
    }

    @Override
    public PropertyDefault getValueType()
    {
        return AudioSettingsDefinition.getInstance();
    }

    protected void onInit()
    {
    }

    @Override
    public void setObjectValue(ObjectInstance document, DataObject value)
    {
        // The value must be an AudioSettings or null, or the cast throws.
        setPreferences(document, (AudioSettings) value);
    }

    @Override
    public DataObject getObjectValue(ObjectInstance document)
    {
        return getPreferences(document);
    }

    @Override
    public PropertyReference getPropertyReference(ObjectInstance document)
    {
        return createDeviceHandle(document);
    }

    @Override
    public TypeDefinition getValueClass()
    {
        // Returns whatever getValueType returns.
        return getValueType();
    }

    @Override
    public ExpressionValue getExpressionValue(ObjectInstance document)
    {
        return createDeviceHandle(document);
    }

    @Override
    public Object getRawValue(ObjectInstance document)
    {
        return getPreferences(document);
    }

    @Override
    public ValueReference getValueReference(ObjectInstance document)
    {
        return createDeviceHandle(document);
    }
}
