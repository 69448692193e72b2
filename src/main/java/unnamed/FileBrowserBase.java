/*
 * An abstract browser view that subclasses fill in before the view is built. setContentLayout and
 * addFooter feed buildContent, which stacks the content above the footers in one vertical panel.
 * bindActions refills the actions panel with the menu from createMenu. openPath turns a path into
 * a File and goes through setSelectedFile.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentView;
import java.io.File;

/**
 * Base of the file browsers: a content layout with footers below it and a row of actions, the
 * browser's menu items, built for a document view.
 */
public abstract class FileBrowserBase extends BaseView {
    private final LayoutPanel actionsPanel = LayoutPanel.create(3);
    private final LayoutPanel footers = LayoutPanel.createVertical();
    private LayoutItem contentLayout;
    private int panelIndex;

    protected FileBrowserBase() {
    }

    protected void setDocument(final DocumentView view) {
        initializeBase(view, null);
    }

    public LayoutPanel getActionsPanel() {
        return actionsPanel;
    }

    /** Puts the browser's menu items in its row of actions. */
    protected void bindActions() {
        // Clearing first lets bindActions run again without piling up menus.
        actionsPanel.removeAll();
        actionsPanel.add(createMenu(null));
    }

    /** The pane, counted from the first, that the browser shows first. */
    protected void setPanelIndex(final int panelIndex) {
        this.panelIndex = panelIndex;
    }

    protected void setContentLayout(final LayoutItem contentLayout) {
        this.contentLayout = contentLayout;
    }

    protected void addFooter(final LayoutItem footer) {
        // Every footer must really be a Widget; any other LayoutItem throws ClassCastException
        // here rather than at build time.
        footers.add((Widget) footer);
    }

    /** Builds the content and marks the browser initialized. */
    protected void buildView() {
        completeInitialization();
    }

    @Override
    protected BrowserContent buildContent(final DocumentView documentView, final BrowserEnvironment browserEnvironment) {
        final LayoutPanel vertical = LayoutPanel.createVertical();
        // setContentLayout must be called before this runs, and the item must be a Widget, as the
        // footers must.
        vertical.add((Widget) contentLayout);
        vertical.add(footers);
        return vertical;
    }

    @Override
    protected String getBrowserName() {
        return "file_browser";
    }

    @Override
    public BrowserTab getBrowserTab() {
        return BrowserTab.FILES_TAB;
    }

    public abstract void setSelectedFile(FileSelection selection);

    /** Selects the file or folder at the path. */
    protected void openPath(final String path) {
        // The path is not checked; the selection wraps the File with null as its first argument.
        setSelectedFile(new FileSelection(null, new File(path)));
    }

    /** Brings what the browser shows up to date with changes it has not shown yet. */
    public void flushPending() {
    }
}
