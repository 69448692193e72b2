/*
 * Host context type for a time range, derived from the root type of the module's core module. On
 * initialization it creates, registers and initializes a start member and then an end member, and
 * allocateInstance returns a new TimeRange.
 */
package unnamed;

public class TimeRangeWidget extends HostContext
{
    /**
     * Package-private constructor: only this package can create the type.
     */
    TimeRangeWidget()
    {
        super( "time_range", 148 );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( getModule().getCoreModule().getRootType() );
    }

    @Override
    public void onInitialize()
    {
        super.onInitialize();
        rangeStart = createRangeStart();
        addMember( rangeStart );
        rangeStart.init();
        rangeEnd = createRangeEnd();
        addMember( rangeEnd );
        rangeEnd.init();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    protected TimeRange createRangeModel()
    {
        return new TimeRange();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    /**
     * Both getters return null before onInitialize has run.
     */
    public final RangeStartMember getRangeStart()
    {
        return rangeStart;
    }

    public final RangeEndMember getRangeEnd()
    {
        return rangeEnd;
    }

    protected RangeStartMember createRangeStart()
    {
        return new RangeStartMember();
    }

    protected RangeEndMember createRangeEnd()
    {
        return new RangeEndMember();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance()
    {
        return createRangeModel();
    }

    private RangeStartMember rangeStart;
    private RangeEndMember rangeEnd;
}
