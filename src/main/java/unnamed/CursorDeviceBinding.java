/*
 * Device binding whose source is a centered text item named after the base device's class. The
 * item is built once the nearest CursorDevice ancestor is available, and it is cleared before the
 * parent clears its own state.
 */
package unnamed;

public class CursorDeviceBinding extends DeviceBinding
{
    public static CursorDeviceBinding create()
    {
        CursorDeviceBinding result = new CursorDeviceBinding();
        result.initState();
        result.finishInit();
        assert result.isInitialized();
        return result;
    }

    protected CursorDeviceBinding()
    {
    }

    protected final void initState()
    {
        super.initBase();
        initMembers();
    }

    @Override
    protected void onInitChildren()
    {
        super.onInitChildren();
        final CursorDevice cursor = (CursorDevice) findAncestor( CursorDevice.class );
        // Requires a CursorDevice ancestor; with assertions off, a missing one fails on
        // cursor.getDevice() with a NullPointerException.
        assert cursor != null;
        setSource( (SourceRef) createValueProperty( cursor.getDevice(), getBaseDeviceView() ) );
    }

    @Override
    protected void clearCurrent()
    {
        setSource( (SourceRef) null );
        super.clearCurrent();
    }

    protected SourceItem createValueProperty( final Device device, final DeviceNode baseDevice )
    {
        final TextItem item = TextItem.create( baseDevice.getClass().getSimpleName() );
        item.setAlignment( Alignment.MIDDLE );
        return item;
    }
}
