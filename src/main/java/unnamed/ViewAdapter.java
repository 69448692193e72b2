/*
 * Widens a browser view into many roles: get methods return one of its parts or descriptor types,
 * and as methods return the view in the role of one browser level. Because the interface extends
 * BaseContainer and BrowserContent, asContainer and asPanel can be satisfied by returning the
 * implementing object itself.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreView;

/**
 * A browser view: it hands out its widget type and itself in the role of each level of
 * the browser views.
 */
public interface ViewAdapter extends BaseContainer, BrowserContent {

    WidgetBase getWidget();

    BaseView asBaseWidget();

    BaseDocumentNode getDelegate();

    CoreNode asCoreWidget();

    AlternateViewType getSessionModel();

    AlternateView asAlternateView();

    BaseToolbar getToolbar();

    BrowserView asBrowserView();

    BaseHeader getHeader();

    LayoutView asLayoutView();

    BaseFrame getFrame();

    PanelView asPanelView();

    BaseSelection getSelection();

    BaseContainer asContainer();

    BaseStatus getStatus();

    BrowserContent asPanel();

    BaseTitle getTitle();

    WidgetView asWidgetView();

    CoreView asCoreView();

    CommandWidget getCommand();
}
