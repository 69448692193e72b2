/*
 * A list element that can give itself as a model object and as a list element, and give its
 * settings type as a CompositeType and a DataType.
 */
package unnamed;

import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.ModelObject;

/** A settings object, with the type that describes it. */
public interface SettingsItem extends ListElement {
    ModelObject asModelObject();

    CompositeType getSettingsDescriptor();

    ListElement asListElement();

    DataType getSettingsModel();
}
