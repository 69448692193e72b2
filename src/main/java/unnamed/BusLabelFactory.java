/*
 * Makes the cell for one row of the bus number column, showing the bus index plus one.
 */
package unnamed;

class BusLabelFactory implements ControlFactory<BusItem>
{
    final AudioDeviceConfigurationEditor editor;

    BusLabelFactory(AudioDeviceConfigurationEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public Control createControl(BusItem item)
    {
        // Bus numbers are shown starting from 1
        final Label label = Label.create(Integer.toString(item.getIndex() + 1));
        label.setAlignment(0.5f);
        final Cell cell = Cell.create(label, true, false);
        // 17 matches the width given to channel name fields and close buttons in createChannelRow.
        cell.setWidth(new FixedSize(17));
        return cell;
    }
}
