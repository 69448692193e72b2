/*
 * Defines a command on ClipLauncher owners that returns no value. initDefaults declares seven
 * parameters. invoke reads the argument list by position, casts each element to its expected type,
 * and passes them all to the owner's previewInsertMainTracks.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class PreviewInsertMainTracksCommand extends CommandDefinition
{
    protected void initDefaults() {
        // Declaration order fixes the positions invoke reads: track_insert_index 0, slots 1,
        // reference_slot 2, scene_index 3, should_copy 4, can_copy_devices 5, selection 6.
        // Reordering the declarations without changing invoke misaligns the casts.
        addParameter(new ParameterDefinition("track_insert_index", IntegerValueType.instance()));
        addParameter(new ParameterDefinition("slots", new ListValueType(FloatCore.getClipSlotType().asValueType())));
        addParameter(new ParameterDefinition("reference_slot", FloatCore.getClipSlotType().asValueType()));
        addParameter(new ParameterDefinition("scene_index", IntegerValueType.instance()));
        addParameter(new ParameterDefinition("should_copy", BooleanType.instance()));
        addParameter(new ParameterDefinition("can_copy_devices", BooleanType.instance()));
        addParameter(new ParameterDefinition("selection", FloatCore.getSelectionType().asValueType()));
        setAttribute("not_engine", Boolean.TRUE);
    }
    public PreviewInsertMainTracksCommand() {
        super("preview_insert_main_tracks_with_launcher_clips_in_clip_launcher", 2069);
    }
    @Override
    public DataType getDataType() {
        return FloatCore.getClipLauncherType();
    }
    @Override
    public ValueType getValueType() {
        return VoidType.instance();
    }

    @Override
    public Object invoke(ModelObject owner, List args) {
        // A list with fewer than seven elements throws IndexOutOfBoundsException, and a wrongly
        // typed element throws ClassCastException.
        assert owner != null;
        ((ClipLauncher)owner).previewInsertMainTracks(((Integer)args.get(0)),((List)args.get(1)),((ClipSlot)args.get(2)),((Integer)args.get(3)),((Boolean)args.get(4)),((Boolean)args.get(5)),((Selection)args.get(6)));
        // Returns null to match the VoidType that getValueType declares.
        return null;
    }

}
