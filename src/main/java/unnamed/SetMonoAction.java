/*
 * Add-mono button action: appends a mono channel to the settings, either as an input channel or as
 * an output channel with the normal output role.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.ChannelLayout;
import com.drarovan.flt.prefs.OutputRole;

class SetMonoAction implements Runnable
{
    final AudioDeviceConfigurationEditor editor;
    final boolean input;
    final AudioSettings settings;

    SetMonoAction(AudioDeviceConfigurationEditor editor, boolean input, AudioSettings settings)
    {
        this.editor = editor;
        this.input = input;
        this.settings = settings;
    }

    @Override
    public void run()
    {
        // The direction comes from the editor's isInput flag when the button was created.
        if (input)
        {
            settings.addInputChannel(ChannelLayout.MONO);
        } else
        {
            settings.addOutputChannel(ChannelLayout.MONO, OutputRole.NORMAL_OUTPUT);
        }
    }
}
