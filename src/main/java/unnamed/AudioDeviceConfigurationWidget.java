/*
 * Node type for the audio device configuration widget, placed in the preferences category with the
 * generic node type as its supertype. initProperties creates the configuration property, registers
 * it and calls its onInit, so getConfiguration returns null before that step. Both createNode and
 * createInstance build a new output-side editor over the running application's audio preferences
 * on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectInstance;

public class AudioDeviceConfigurationWidget
        extends BaseSendWidget
{
    private AudioDeviceConfigurationType configuration;

    public AudioDeviceConfigurationWidget()
    {
        super("audio_device_configuration_widget", 0);
    }


    @Override
    public void initSuperType()
    {
        setSuperType(BaseTypes.getNodeType());
    }


    @Override
    public void initProperties()
    {
        super.initProperties();
        // Goes through createConfiguration so a subclass can supply another property instance.
        configuration = createConfiguration();
        addProperty(configuration);
        configuration.onInit();
    }

    @Override
    public void postInit()
    {
        super.postInit();
    }

    /** An editor of the outputs of the application's audio settings. */
    protected AudioDeviceConfigurationEditor createEditor()
    {
        return AudioDeviceConfigurationEditor.create(com.drarovan.flt.app.Application.get().getPreferences().getAudioPreferences(), false);
    }

    @Override
    public String getCategory()
    {
        return "preferences";
    }

    public final AudioDeviceConfigurationType getConfiguration()
    {
        return configuration;
    }

    protected AudioDeviceConfigurationType createConfiguration()
    {
        return new AudioDeviceConfigurationType();
    }

    @Override
    protected BaseNode createNode()
    {
        return createEditor();
    }

    @Override
    protected ObjectInstance createInstance()
    {
        return createEditor();
    }
}
