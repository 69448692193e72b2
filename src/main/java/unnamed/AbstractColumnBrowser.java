/*
 * Builds a column browser whose body shows two list panels fed by a SessionModel. initializeView
 * must run before the body is added, because addBody reads the document state that it stores.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.flt.document.core.iface.DocumentView;

/**
 * A column browser built for a session model: its body is a panel layout with the lists of the
 * model's sections.
 */
public abstract class AbstractColumnBrowser extends ColumnBrowser {
    private DocumentState documentState;

    protected final void initializeView(DocumentState documentState, SessionModel model) {
        this.documentState = documentState;
        initializeBrowser(model, documentState);
    }

    @Override
    protected void addBody(LayoutPanel layoutPanel, DocumentView documentView, BrowserEnvironment browserEnvironment) {
        // Wraps the body in a PanelLayout added to the given layout panel, then fills it from the
        // stored state and the base model.
        PanelLayout body = PanelLayout.create(3);
        layoutPanel.add(body);
        addBody(body, documentState, getBaseModel());
    }

    /**
     * Subclasses may replace the panels. The default puts the model's list on top and its filter
     * source below.
     */
    protected void addBody(PanelLayout panelLayout, DocumentState documentState, SessionModel model) {
        panelLayout.add(createTopPanel(model));
        panelLayout.add(createBottomPanel(model));
    }

    protected Panel createTopPanel(SessionModel model) {
        ListPanel panel = ListPanel.create(model.getModel());
        // Both panels are passed to setCurrentContent, the top one first and then the bottom one.
        setCurrentContent(panel);
        return panel;
    }

    protected Panel createBottomPanel(SessionModel model) {
        ListPanel panel = ListPanel.create(model.getFilterSource());
        setCurrentContent(panel);
        return panel;
    }
}
