/*
 * Speakers button action for the output side, adding a stereo output with the SPEAKERS role. The
 * editor builds it only when isInput is false, so run takes the output branch there; with a true
 * flag it would add a plain stereo input.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.ChannelLayout;
import com.drarovan.flt.prefs.OutputRole;

class SetStereoSpeakersAction implements Runnable
{
    final AudioDeviceConfigurationEditor editor;
    final boolean input;
    final AudioSettings settings;

    SetStereoSpeakersAction(AudioDeviceConfigurationEditor editor, boolean input, AudioSettings settings)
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
            settings.addOutputChannel(ChannelLayout.STEREO, OutputRole.SPEAKERS);
        }
    }
}
