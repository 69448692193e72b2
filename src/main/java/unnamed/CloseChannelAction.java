/*
 * Close button action that removes one channel from the editor's settings, using the input or
 * output removal call chosen at construction.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioChannel;

class CloseChannelAction implements Runnable
{
    final AudioDeviceConfigurationEditor editor;
    final boolean input;
    final AudioChannel channel;

    CloseChannelAction(AudioDeviceConfigurationEditor editor, boolean input, AudioChannel channel)
    {
        this.editor = editor;
        this.input = input;
        this.channel = channel;
    }

    @Override
    public void run()
    {
        if (input)
        {
            // The preferences are read from the editor when the action runs, not captured when the
            // row was built.
            editor.getPreferences().removeInputChannel((InputChannel) channel);
        } else
        {
            editor.getPreferences().removeOutputChannel(channel);
        }
    }
}
