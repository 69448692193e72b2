/*
 * Accessors through which one view hands out its parts (results, file actions, delegate, status,
 * selection, title, command) and itself under several types. Because it extends both BaseContainer
 * and BrowserContent, asContainer and asPanel can return the implementer itself.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreView;

/**
 * A view with file actions: it hands out its widget type and itself in the role of each level of
 * the browser views.
 */
public interface FileActionsHost extends BaseContainer, BrowserContent {

    BrowserResultsWidget getResultsWidget();

    BrowserFileActionsBase getFileActions();

    DelegateWidget getDelegate();

    CoreNode asCoreWidget();

    BaseSendWidget getStatusModel();

    Widget asLayoutContent();

    BaseSelection getSelection();

    BaseContainer asContainer();

    BaseStatus getStatus();

    BrowserContent asPanel();

    BaseTitle getTitle();

    Widget asWidgetView();

    CoreView asCoreView();

    CommandWidget getCommand();
}
