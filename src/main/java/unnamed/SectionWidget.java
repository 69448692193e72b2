/*
 * Base for a section of a document view. initSection finds the document's root group and builds an
 * overview over it, then completeInit adds the subclass's header, body and footer and marks the
 * section complete. The viewport is created along with the widget and is never replaced. Type
 * lookups go through getContextHolder, which returns the SectionWidgetType cast from the parent's
 * holder.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.DocumentView;

/**
 * A section of a document's view: a header, a body and a footer built by its subclass over the
 * tracks of the document, the overview model of those tracks and a viewport whose horizontal
 * offset its lanes scroll with.
 */
public abstract class SectionWidget extends LayoutWidget {
    protected GroupTrack document;
    private Overview overview;
    private final Viewport viewport = new Viewport();
    private boolean complete;

    protected void initSection(DocumentView documentView, ViewState viewState) {
        // The view must be this package's DocumentView, and its document a ProjectDocument;
        // otherwise a cast fails here.
        document = ((ProjectDocument) ((unnamed.DocumentView) documentView).getDocument()).getRootGroup();
        // The overview stays null until initSection has run.
        overview = new Overview(document);
    }

    /** Builds the header, the body and the footer, in that order, and ends the set-up. */
    protected void completeInit() {
        add(createHeader());
        add(createBody());
        add(createFooter());
        // complete is set only after all three parts are added, so an exception in any factory
        // leaves it false.
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public Overview getOverview() {
        return overview;
    }

    public Viewport getViewport() {
        return viewport;
    }

    protected abstract UiComponent createHeader();

    protected abstract UiComponent createBody();

    protected abstract UiComponent createFooter();

    /** The component at the point; a section that has no finer parts answers itself. */
    public UiComponent getComponentAt(LayoutContext context, double x, double y, HitArea area) {
        return this;
    }

    /** Makes the scroll offset follow the viewport's offset, and the viewport's follow it. */
    protected static void bindOffset(Widget.Property<Double> offset, Widget.Property<Double> viewportOffset) {
        offset.bindBoth(viewportOffset, viewportOffset::set);
    }

    /** Brings the section up to date with the document. */
    public void refresh() {
        invalidate();
    }

    /** The section's type, as its subclass names it; the type accessors of all levels give it. */
    @Override
    public ContextHolder getContextHolder() {
        return getSectionWidgetType();
    }

    /** The type the section was made with. */
    public SectionWidgetType getSectionWidgetType() {
        // Casts the parent's holder, so a section made with any other holder type fails here.
        return (SectionWidgetType) super.getContextHolder();
    }

    public SectionWidget getSectionWidgetView() {
        return this;
    }
}
