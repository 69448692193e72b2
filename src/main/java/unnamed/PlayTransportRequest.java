/*
 * Defines the play_transport action. execute asserts a non-null context, casts it to Transport,
 * calls play and returns null. markNotEngine sets the not_engine parameter to true.
 */
package unnamed;

import java.util.List;

public class PlayTransportRequest extends InsertAction
{

    protected void markNotEngine()
    {
        setParam ("not_engine", Boolean.TRUE);
    }

    public PlayTransportRequest()
    {
        super ("play_transport", 0);
    }

    @Override
    public ObjectType getType()
    {
        return GlobalContext.getObjectType ();
    }

    @Override
    public Icon getIcon()
    {
        return Icons.getDefaultIcon ();
    }
    
    @Override
    public Object execute(com.drarovan.ramona.core.ChangeContext context, List params)
    {
        assert context != null;
        ((Transport)context).play ();
        return null;
    }

}
