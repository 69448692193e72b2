/*
 * Gives a foldable panel base one context and one node, and every interface getter is answered
 * from these two. getFoldableContext returns the root held by GlobalContext, and getFoldablePanel
 * asks that root to resolve this object, cast to FoldablePanel, into its node. Context-typed views
 * such as state, host, mixer, keyboard and MIDI mapper return the root, and node-typed views such
 * as base, clips, component and change context return the resolved panel. Each getter therefore
 * depends on GlobalContext's root being set before it runs.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;

public abstract class AbstractFoldableBase extends BaseFoldable implements FoldableInterface
{
    protected AbstractFoldableBase()
    {
    }

    /**
     * Has no body; FoldablePanel.initPanel calls it right after super.init, so any base setup
     * added here would run at that point.
     */
    protected final void initBase()
    {


    }
    public FoldablePanel getFoldablePanel()
    {
        // Casting this to FoldablePanel throws ClassCastException unless the runtime object is a
        // FoldablePanel or a subclass, and the resolved node is cast back the same way.
        return (FoldablePanel)(GlobalContext.getFoldableRoot().resolveNode((StyleValue )((FoldablePanel )this)));

    }

    public FoldableContext getFoldableContext()
    {
        // The root is read from GlobalContext on each call, so no context is cached in the
        // instance.
        return (GlobalContext.getFoldableRoot());

    }
    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }
    @Override
    public FoldableState getState()
    {
        return getFoldableContext();

    }
    @Override
    public BaseFoldable getBase()
    {
        return getFoldablePanel();

    }
    @Override
    public HostContext getHost()
    {
        return getFoldableContext();

    }
    @Override
    public StyleValue getStyleValue()
    {
        return getFoldablePanel();

    }
    @Override
    public LayoutContext getPanelContext()
    {
        return getFoldableContext();

    }
    @Override
    public FoldableChild asChild()
    {
        return getFoldablePanel();

    }
    @Override
    public Mixer getMixer()
    {
        return getFoldableContext();

    }
    @Override
    public Clips getClips()
    {
        return getFoldablePanel();

    }
    @Override
    public Keyboard2 getKeyboard()
    {
        return getFoldableContext();

    }
    @Override
    public NoteHandle getNoteHandle()
    {
        return getFoldablePanel();

    }
    @Override
    public MidiMapper getMidiMapper()
    {
        return getFoldableContext();

    }
    @Override
    public ComponentBase getComponent()
    {
        return getFoldablePanel();

    }
    @Override
    public ClipContext getClipContext()
    {
        return getFoldableContext();

    }
    @Override
    public BaseItem2 getBaseItem()
    {
        return getFoldablePanel();

    }
    @Override
    public ChangeContext getChangeContext()
    {
        return getFoldablePanel();

    }
    @Override
    public ContextHolder getContextHolder()
    {
        return getFoldableContext();

    }
    @Override
    public Object clone()
    {
        return getFoldablePanel();

    }
}
