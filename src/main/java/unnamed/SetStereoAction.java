/*
 * Add-stereo button action: appends a stereo channel, either as an input channel or as an output
 * with the normal output role.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.ChannelLayout;
import com.drarovan.flt.prefs.OutputRole;

class SetStereoAction implements Runnable
{
    final AudioDeviceConfigurationEditor editor;
    final boolean input;
    final AudioSettings settings;

    SetStereoAction(AudioDeviceConfigurationEditor editor, boolean input, AudioSettings settings)
    {
        this.editor = editor;
        this.input = input;
        this.settings = settings;
    }

    @Override
    public void run()
    {
        if (input)
        {
            settings.addInputChannel(ChannelLayout.STEREO);
        } else
        {
            // Plain stereo outputs get the normal role; the speaker and headphone buttons use the
            // SPEAKERS and HEADPHONES roles instead.
            settings.addOutputChannel(ChannelLayout.STEREO, OutputRole.NORMAL_OUTPUT);
        }
    }
}
