/*
 * Action that previews inserting arranger clips into the clip launcher. It registers four
 * arguments and, when executed, hands them by position to ClipLauncher.previewInsertArrangerClips.
 */
package unnamed;

import java.util.List;

public class PreviewInsertClipsAction extends InsertAction
{
    protected void registerProperties()
    {
        // Registration order fixes the positions read in invokeCommand: clips is 0, reference_clip
        // is 1, scene_index is 2 and can_copy_devices is 3.
        addArgument( new Argument( "clips", new SourceExpression(
            ServiceRegistry.getClipTypes().getClipType() ) ) );
        addArgument( new Argument( "reference_clip", ServiceRegistry.getClipTypes().getClipType() ) );
        addArgument( new Argument( "scene_index", InsertIndex.get() ) );
        addArgument(
            new Argument( "can_copy_devices", BooleanArgumentType.get() ) );
        setAttribute( "not_engine", Boolean.TRUE );
    }

    public PreviewInsertClipsAction()
    {
        super( "preview_insert_arranger_clips_in_clip_launcher", 2415 );
    }

    @Override
    public ObjectType createType()
    {
        return ServiceRegistry.getBooleanType();
    }

    @Override
    public Icon getDefaultValue()
    {
        return BooleanArgumentType.get();
    }

    public Boolean invokeCommand( com.drarovan.ramona.core.ModelObject context, List arguments )
    {
        assert context != null;
        // The context must be a ClipLauncher and the list must hold at least four entries of the
        // listed types, or a cast or index exception is thrown.
        return ((ClipLauncher) context).previewInsertArrangerClips(
            (List) arguments.get( 0 ),
            (ArrangerClip) arguments.get( 1 ),
            (Integer) arguments.get( 2 ),
            (Boolean) arguments.get( 3 ) );
    }

    @Override
    public Object executeCommand( com.drarovan.ramona.core.ModelObject target, List args )
    {
        return invokeCommand( target, args );
    }
}
