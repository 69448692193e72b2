/*
 * A CoreComponent interface that lists one accessor per role. The get methods return role objects,
 * and the as methods return the panel typed as layout content, container, panel, widget or core
 * view.
 */
package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreView;

/** A metadata field view in each of its roles, and its widget type in each of its roles. */
public interface StringMetadataFieldPanel extends CoreComponent {
    BaseSendWidget getStatusModel();

    LayoutContent asLayoutContent();

    DelegateWidget getDelegate();

    CoreComponent asCoreWidget();

    SelectionWidget getSelection();

    ContainerView asContainer();

    StatusWidget getStatus();

    PanelView asPanel();

    TitleWidget getTitle();

    Widget asWidgetView();

    CoreView asCoreView();

    CommandWidget getCommand();
}
