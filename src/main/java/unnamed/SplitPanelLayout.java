/*
 * Layout type derived from the layout type supplied by Context2, holding six members: left, right,
 * top and bottom panels, a divider state and a resize handle. onInitialize builds each member
 * through its overridable factory, registers it and then runs that member's own setup method. The
 * final getters expose the stored members.
 */
package unnamed;

public class SplitPanelLayout extends LayoutType
{
    /**
     * Package-private, so only code in this package can construct the type.
     */
    SplitPanelLayout()
    {
        super( "split_panel_layout", 0 );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( Context2.getLayoutType() );
    }

    @Override
    public void onInitialize()
    {
        super.onInitialize();

        // Each member is added before its setup runs. The setup call differs per member: init for
        // left, divider and handle, setUp for right, prepare for top, and configure for bottom.
        leftPanel = createLeftPanel();
        addMember( leftPanel );
        leftPanel.init();

        rightPanel = createRightPanel();
        addMember( rightPanel );
        rightPanel.setUp();

        topPanel = createTopPanel();
        addMember( topPanel );
        topPanel.prepare();

        bottomPanel = createBottomPanel();
        addMember( bottomPanel );
        bottomPanel.configure();

        dividerState = createDividerState();
        addMember( dividerState );
        dividerState.init();

        resizeHandle = createResizeHandle();
        addMember( resizeHandle );
        resizeHandle.init();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    protected SplitPanelLayoutModel createLayoutModel()
    {
        return new SplitPanelLayoutModel();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    /**
     * Getters return null until onInitialize has run.
     */
    public final LeftPanelMember getLeftPanel()
    {
        return leftPanel;
    }

    public final RightPanelMember getRightPanel()
    {
        return rightPanel;
    }

    public final TopPanelMember getTopPanel()
    {
        return topPanel;
    }

    public final BottomPanelMember getBottomPanel()
    {
        return bottomPanel;
    }

    public final DividerStateMember getDividerState()
    {
        return dividerState;
    }

    public final ResizeHandleMember getResizeHandle()
    {
        return resizeHandle;
    }

    /**
     * Overriding a factory changes which object onInitialize registers in that slot.
     */
    protected LeftPanelMember createLeftPanel()
    {
        return new LeftPanelMember();
    }

    protected RightPanelMember createRightPanel()
    {
        return new RightPanelMember();
    }

    protected TopPanelMember createTopPanel()
    {
        return new TopPanelMember();
    }

    protected BottomPanelMember createBottomPanel()
    {
        return new BottomPanelMember();
    }

    protected DividerStateMember createDividerState()
    {
        return new DividerStateMember();
    }

    protected ResizeHandleMember createResizeHandle()
    {
        return new ResizeHandleMember();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance()
    {
        // Each allocation returns a new SplitPanelLayoutModel.
        return createLayoutModel();
    }

    private LeftPanelMember leftPanel;
    private RightPanelMember rightPanel;
    private TopPanelMember topPanel;
    private BottomPanelMember bottomPanel;
    private DividerStateMember dividerState;
    private ResizeHandleMember resizeHandle;
}
