/*
 * Only accessors, with no behaviour of their own. The role getters come in pairs of an object and
 * its class: UiComponent with UiComponentClass, ThemedObject with ThemedObjectClass, and
 * ObjectInstance with ObjectType.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ReadableReference;

/**
 * A widget bound to one document: its content is the reference to that document, and its role
 * getters give the widget and its class under the types of their roles.
 */
public interface DocumentHolder extends BoundObject {

    ReadableReference getContent();

    boolean isDocumentBound();

    BaseSendWidget asNodeType();

    BaseNode value();

    BaseDocumentNode asDocumentType();

    DataObject asBindingTarget();

    BindingNode asBindingNode();

    BoundObject asTextNode();

    UiComponentClass asCellNode();

    UiComponent asPanelNode();

    ThemedObjectClass asLabelNode();

    ThemedObject asContainerNode();

    ObjectInstance asTargetObject();

    ObjectType asDescriptorNode();
}
