/*
 * Foldable panel built through create, which runs initPanel and finishInit and then asserts
 * validity. initPanel keeps the header factory, runs the inherited init and binds the body view to
 * parameters made from the container's boolean model and the header item's sources.
 * createHeaderComponent builds the header widget and attaches a FoldableListener that leads back
 * into the factory. createFoldArrow makes and binds the fold arrow. applyState and refresh later
 * update the arrow and each FoldableChild.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.flt.widget.theme.GradientState;
import com.drarovan.ramona.core.BoolParamRef;
import java.util.List;

public class FoldablePanel extends AbstractFoldableBase
{
    static final boolean assertionsDisabled = !(FoldablePanel.class).desiredAssertionStatus();

    private FoldArrow foldArrow;
    private HeaderFactory headerFactory;

    public static FoldablePanel create(PanelContext ss, HeaderModel ha, ContainerItem up, HeaderFactory z)
    {
        FoldablePanel fp = new FoldablePanel();
        // Order matters: finishInit and the isValid assertion both see a panel whose factory and
        // bindings initPanel has already set.
        fp.initPanel(ss, ha, up, z);
        fp.finishInit();
        if(!assertionsDisabled && !fp.isValid())
            throw new AssertionError();
        else
            return fp;

    }

    protected FoldablePanel()
    {

    }
    protected final void initPanel(PanelContext ss, HeaderModel ha, ContainerItem up, HeaderFactory z)
    {
        headerFactory = z;
        super.init(ss, ha, up, z);
        initBase();
        BoolParamRef m = up.getModel().getRef();
        DocumentItem hic = ha.getItem();
        // The binding pairs a source built on the model ref m with the item's source, and a second
        // source, built on a ParamBinding wrapping m, with the item's alternate source.
        bind(getBodyView(), new Binding(new ParamSource(m, hic.getSource()), new ParamSource(new ParamBinding(m), hic.getSourceAlt())));

    }

    @Override
    protected ComponentBase createHeaderComponent(Header hgn)
    {
        HeaderModel ha = (HeaderModel)hgn;
        HeaderBuilder h = HeaderBuilder.newBuilder();
        h.setIndex(-1);
        h.setFlag(true);
        // The listener sends this header widget's events back to getHeaderComponent, so they are
        // answered through headerFactory.
        h.setListener(new FoldableListener(this));
        h.setValue((Object)ha.getValue());
        HeaderWidget c = HeaderWidget.create(MixHandle.build(h, 0), Alignment.BOTTOM);
        bind(c.getView(), ha.getModelBinding());
        return c;

    }

    // Called by FoldableListener to build header components through the factory
    ComponentBase getHeaderComponent(Header hgn)
    {
        return headerFactory.create(hgn);

    }

    @Override
    protected ComponentBase createFoldArrow(PanelContext ss, ContainerItem up, Header hgn, ArrowLayout c)
    {
        HeaderModel ha = (HeaderModel)hgn;
        foldArrow = (FoldArrow.newArrow());
        foldArrow.setStyle((ArrowStyle )getStyleContext().getStyle());
        foldArrow.setLayout(c);
        foldArrow.setLayoutAlt(c);
        foldArrow.setDownIcon("icons/fold_arrow_down_small.svg");
        foldArrow.setRightIcon("icons/fold_arrow_right_small.svg");
        foldArrow.setSize(0.5F);
        bind(foldArrow.getIconView(), ha.getModelBinding());
        return foldArrow;

    }

    @Override
    protected ComponentBase createBody(PanelContext ss, ContainerItem up, Header hgn, ArrowLayout c)
    {
        return null;

    }

    @Override
    protected void applyState(GradientState utr)
    {
        super.applyState(utr);
        // Needs foldArrow, which only createFoldArrow assigns; calling applyState before that
        // method has run would throw a NullPointerException.
        foldArrow.setEndpoint((EndpointRef )utr.getStyle());
    }

    @Override
    public void refresh()
    {
        super.refresh();
        // The false argument is passed unchanged to getChildren, and each FoldableChild it returns
        // is refreshed after the panel itself.
        for(FoldableChild child : (List<FoldableChild>)getChildren(FoldableChild.class, false))
        {
            child.refresh();
        }
    }
}
