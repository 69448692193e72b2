/*
 * Lays out a browser panel as a header row inside a body box, and swaps one current content widget
 * in and out beneath it. bindPanel ties a widget to a data source according to the source's
 * runtime type; an item list bound to a row widget rebuilds the rows each time the list changes.
 * The many abstract accessors let a subclass expose the panel in each view role. The class itself
 * answers only the theme, an empty timeline and whether initialization is done.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;

/**
 * Base of the browser panels that hold a value (ObservableValueHolder): the panel is shown in a
 * browser dialog, and each accessor gives either that dialog or the panel itself as one of the
 * views the browser is seen through.
 */
public abstract class BaseDocumentList extends BrowserView implements PresetView, WidgetView {
    /** Refreshes the panel when one of its item browsers changes. */
    protected final ValueListener itemListener = event -> refresh();
    /**
     * The header is created once with the panel; setHeaderTitle changes only its text, so the
     * header widget that addBody adds stays the same object.
     */
    private final Label header = Label.create();
    private Widget content;
    private WidgetNode body;
    private boolean layoutDone;
    private boolean busy;
    private DelayTask delay;
    private DelayTask timeout;

    /** Starts the panel's layout: its body box, which addBody fills, shown at its top. */
    protected void initLayout() {
        // addBody runs before the box is added, so a subclass that overrides it fills the box
        // before the panel shows it.
        PanelBox box = PanelBox.create();
        addBody(box);
        add(box);
    }

    /** Fills the body box: the header with its title first. */
    protected void addBody(PanelBox box) {
        box.addWidget(header);
        box.endRow();
    }

    /** Marks the layout done; whether it was done before. */
    protected boolean markLayoutDone() {
        // The old value is read before it is set, so only the first caller gets false and every
        // later call gets true.
        boolean done = layoutDone;
        layoutDone = true;
        return done;
    }

    public boolean isInitComplete() {
        return isInitialized();
    }

    protected void setHeaderTitle(String title) {
        header.setText(title);
    }

    /** Binds the panel's icon or label to the binding's value from now on. */
    protected void addBinding(BindingFactory binding) {
        binding.bind(this);
    }

    /**
     * The view shows the source: a row of its factory for each row of a list (made again when
     * the list changes), a label for each element of any other collection, the text of a text, the
     * icon of an icon; another source, such as the state a widget's style values are kept in, is
     * the view's style.
     */
    protected void bindPanel(Widget view, Object source) {
        // The order of the tests matters: an item list is also iterable, but with a row widget it
        // gets live rows instead of one label per element.
        if (view instanceof RowWidget && source instanceof ItemList) {
            RowWidget rows = (RowWidget) view;
            ItemList<?> list = (ItemList<?>) source;
            Runnable fill = () -> {
                // Clearing first makes each fill replace the rows rather than add to them, so when
                // a list grows from 3 to 5 elements the widget holds 5 rows.
                rows.removeAll();
                for (Object row : list) {
                    // The row widget's factory must be a ControlFactory and its rows must be
                    // widgets; otherwise the casts throw ClassCastException.
                    rows.add((Widget) ((ControlFactory) rows.getFactory()).createRow(row));
                }
            };
            // Every later change to the list refills the rows, and the direct call right after
            // fills them the first time.
            list.addListener(event -> fill.run());
            fill.run();
        } else if (source instanceof Iterable) {
            for (Object element : (Iterable<?>) source) {
                // For a plain collection the labels are built once; later changes to the
                // collection do not reach the view.
                view.add(Label.create(String.valueOf(element)));
            }
        } else if (source instanceof String) {
            view.setText((String) source);
        } else if (source instanceof Icon) {
            view.setIcon((Icon) source);
        } else if (source != null) {
            // Any other non-null source goes to applyStyle; a null source leaves the view as it
            // is.
            view.applyStyle(source);
        }
    }

    /** Shows the content in the panel, in place of the one before. */
    protected void setCurrentContent(LayoutBox content) {
        // Only the latest content is kept, so the previous one is removed first; on the first call
        // there is nothing to remove.
        if (this.content != null) {
            remove(this.content);
        }
        this.content = content;
        add(content);
    }

    /** The body of the panel, where its item browsers are. */
    protected void setBodyPanel(WidgetNode body) {
        this.body = body;
    }

    public void setActive(boolean active) {
        activeProperty().set(active);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** How long the panel waits before it shows that it is busy. */
    protected void setDelay(DelayTask delay) {
        this.delay = delay;
    }

    /** How long the panel's work may take before it counts as timed out. */
    protected void setTimeout(DelayTask timeout) {
        this.timeout = timeout;
    }

    /** The theme the panel is drawn in. */
    protected WidgetTheme getEnvironment() {
        return getWidgetTheme();
    }

    /** A browser panel shows no timeline. */
    public TimelineView getView() {
        return null;
    }

    /** Reads again what the panel shows, when one of its item browsers tells of a change. */
    public abstract void onReload();

    /** The colour the panel is drawn on. */
    public abstract ThemeColor getThemeStyle();

    /** The layout of the panel's items, if it lays them out in a grid. */
    public abstract GridSettings getContentLayout();

    /** The style state of the panel's widgets. */
    public abstract WidgetState getState();

    public abstract BaseWidget asBaseView();

    public abstract BaseDocumentList asDocumentList();

    public abstract BaseDocumentNode getDelegate();

    public abstract CoreNode asCoreWidget();

    public abstract ChoiceView asChoiceView();

    public abstract PresetView asPresetView();

    public abstract ToolbarView getToolbar();

    public abstract BrowserView asBrowserView();

    public abstract HeaderView getHeader();

    public abstract LayoutView asLayoutView();

    public abstract FrameView getFrame();

    public abstract PanelView asPanelView();

    public abstract SelectionView getSelection();

    public abstract ContainerView asContainer();

    public abstract StatusView getStatus();

    public abstract Panel asPanel();

    public abstract TitleView getTitle();

    public abstract WidgetView asWidgetView();

    public abstract CoreObject asCoreView();

    public abstract CommandView getCommand();
}
