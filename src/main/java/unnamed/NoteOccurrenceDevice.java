/*
 * Host context that, on create, builds eighteen parts in a fixed order, attaching each as a child
 * before starting it, and then sets the not_engine property. Each part comes from its own
 * protected factory method, so a subclass can swap any of them without changing the sequence. The
 * first three parts are started with initialize and the other fifteen with create, and only those
 * first three have public getters. Its change context is an EventPane from createEventPane, and it
 * reports itself as concrete, dynamic and using the event schema prefix.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class NoteOccurrenceDevice extends HostContext
{

    /**
     * Each part field is null until create runs and afterwards holds the child attached there.
     */
    private FirstPart firstPart;
    private SecondPart secondPart;
    private ThirdPart thirdPart;
    private FourthPart fourthPart;
    private FifthPart fifthPart;
    private SixthPart sixthPart;
    private SeventhPart seventhPart;
    private EighthPart eighthPart;
    private NinthPart ninthPart;
    private TenthPart tenthPart;
    private EleventhPart eleventhPart;
    private TwelfthPart twelfthPart;
    private ThirteenthPart thirteenthPart;
    private FourteenthPart fourteenthPart;
    private FifteenthPart fifteenthPart;
    private SixteenthPart sixteenthPart;
    private SeventeenthPart seventeenthPart;
    private EighteenthPart eighteenthPart;

    public NoteOccurrenceDevice()
    {
        // The name and numeric id are passed unchanged to HostContext.
        super("note_occurrence", 95);
    }

    @Override
    public void build()
    {
        // Sets the item of the context's parent reference as the parent.
        setParent(getContext().getParentRef().getItem());

    }

    @Override
    public void create()
    {
        // super.create runs first, so the inherited setup is done before any part is made or
        // added.
        super.create();
        firstPart = createFirstPart();
        // Each part is added as a child before its initialize or create call, so it is already
        // attached when it sets itself up.
        addChild(firstPart);
        firstPart.initialize();
        secondPart = createSecondPart();
        addChild(secondPart);
        secondPart.initialize();
        thirdPart = createThirdPart();
        addChild(thirdPart);
        thirdPart.initialize();
        fourthPart = createFourthPart();
        addChild(fourthPart);
        // From the fourth part on, the start-up call is create rather than initialize.
        fourthPart.create();
        fifthPart = createFifthPart();
        addChild(fifthPart);
        fifthPart.create();
        sixthPart = createSixthPart();
        addChild(sixthPart);
        sixthPart.create();
        seventhPart = createSeventhPart();
        addChild(seventhPart);
        seventhPart.create();
        eighthPart = createEighthPart();
        addChild(eighthPart);
        eighthPart.create();
        ninthPart = createNinthPart();
        addChild(ninthPart);
        ninthPart.create();
        tenthPart = createTenthPart();
        addChild(tenthPart);
        tenthPart.create();
        eleventhPart = createEleventhPart();
        addChild(eleventhPart);
        eleventhPart.create();
        twelfthPart = createTwelfthPart();
        addChild(twelfthPart);
        twelfthPart.create();
        thirteenthPart = createThirteenthPart();
        addChild(thirteenthPart);
        thirteenthPart.create();
        fourteenthPart = createFourteenthPart();
        addChild(fourteenthPart);
        fourteenthPart.create();
        fifteenthPart = createFifteenthPart();
        addChild(fifteenthPart);
        fifteenthPart.create();
        sixteenthPart = createSixteenthPart();
        addChild(sixteenthPart);
        sixteenthPart.create();
        seventeenthPart = createSeventeenthPart();
        addChild(seventeenthPart);
        seventeenthPart.create();
        eighteenthPart = createEighteenthPart();
        addChild(eighteenthPart);
        eighteenthPart.create();
        // Set only after all eighteen parts exist; if any part's start-up throws, the property is
        // never set.
        setProperty("not_engine", Boolean.valueOf(true));

    }

    @Override
    public void update()
    {
        super.update();

    }

    /**
     * createChangeContext returns whatever this makes, so overriding it changes the change
     * context's type.
     */
    protected EventPane createEventPane()
    {
        return new EventPane();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public boolean isDynamic()
    {
        return true;

    }

    @Override
    public String getSchemaPrefix()
    {
        return "event";

    }

    /**
     * Returns null before create has run; the same holds for the other two getters.
     */
    public final FirstPart getFirstPart()
    {
        return firstPart;
    }

    public final SecondPart getSecondPart()
    {
        return secondPart;
    }

    public final ThirdPart getThirdPart()
    {
        return thirdPart;
    }

    /**
     * Each factory hook is called once from create, and overriding one replaces only that part.
     */
    protected FirstPart createFirstPart()
    {
        return new FirstPart();
    }

    protected SecondPart createSecondPart()
    {
        return new SecondPart();
    }

    protected ThirdPart createThirdPart()
    {
        return new ThirdPart();
    }

    protected FourthPart createFourthPart()
    {
        return new FourthPart();
    }

    protected FifthPart createFifthPart()
    {
        return new FifthPart();
    }

    protected SixthPart createSixthPart()
    {
        return new SixthPart();
    }

    protected SeventhPart createSeventhPart()
    {
        return new SeventhPart();
    }

    protected EighthPart createEighthPart()
    {
        return new EighthPart();
    }

    protected NinthPart createNinthPart()
    {
        return new NinthPart();
    }

    protected TenthPart createTenthPart()
    {
        return new TenthPart();
    }

    protected EleventhPart createEleventhPart()
    {
        return new EleventhPart();
    }

    protected TwelfthPart createTwelfthPart()
    {
        return new TwelfthPart();
    }

    protected ThirteenthPart createThirteenthPart()
    {
        return new ThirteenthPart();
    }

    protected FourteenthPart createFourteenthPart()
    {
        return new FourteenthPart();
    }

    protected FifteenthPart createFifteenthPart()
    {
        return new FifteenthPart();
    }

    protected SixteenthPart createSixteenthPart()
    {
        return new SixteenthPart();
    }

    protected SeventeenthPart createSeventeenthPart()
    {
        return new SeventeenthPart();
    }

    protected EighteenthPart createEighteenthPart()
    {
        return new EighteenthPart();
    }

    @Override
    protected ChangeContext createChangeContext()
    {
        return createEventPane();
    }
}
