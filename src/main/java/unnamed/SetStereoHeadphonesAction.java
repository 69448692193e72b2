/*
 * Headphones button action: adds a stereo output channel with the HEADPHONES role, so it takes no
 * direction flag; the editor creates it only for outputs.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.ChannelLayout;
import com.drarovan.flt.prefs.OutputRole;

class SetStereoHeadphonesAction implements Runnable
{
    final AudioDeviceConfigurationEditor editor;
    final AudioSettings settings;

    SetStereoHeadphonesAction(AudioDeviceConfigurationEditor editor, AudioSettings settings)
    {
        this.editor = editor;
        this.settings = settings;
    }

    @Override
    public void run()
    {
        settings.addOutputChannel(ChannelLayout.STEREO, OutputRole.HEADPHONES);
    }
}
