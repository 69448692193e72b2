/*
 * Each role a properties view can take has a getter here, a type paired with an object of that
 * type. Code that needs the view as, for example, a Container calls asFileContent instead of
 * casting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.StateHolder;

/**
 * A view that edits the properties of an object, in the roles its type and its copies take: each
 * type getter gives its type, each content getter a copy of it.
 */
public interface PropertiesView extends StateHolder {

    PropertiesEditorType asEditorWidget();

    PropertiesEditor asContent();

    CoreObjectType asDescriptor();

    CoreObject asChooserContent();

    ContainerType asPanel();

    Container asFileContent();

    PanelType asDisplay();

    Panel asBrowserContent();

    WidgetType asControl();

    Widget asTextContent();

    ComponentType asLayout();

    Component asSelectionContent();

    StateHolder asStateHolder();

    StateHolderType asRenderer();
}
