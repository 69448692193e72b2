/*
 * Builds one channel row for the editor's channel list by calling back into createChannelRow with
 * the direction fixed at construction, then makes the row hoverable.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioChannel;

class ChannelRowFactory implements ControlFactory<AudioChannel>
{
    final AudioDeviceConfigurationEditor editor;
    final boolean input;

    ChannelRowFactory(AudioDeviceConfigurationEditor editor, boolean input)
    {
        this.editor = editor;
        this.input = input;
    }

    @Override
    public Control createControl(AudioChannel channel)
    {
        Control row = editor.createChannelRow(channel, input);
        row.setHoverable(true);
        return row;
    }
}
