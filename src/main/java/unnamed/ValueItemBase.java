/*
 * An abstract model object whose subclasses answer each role of its class hierarchy, both as a
 * class and as a cast view: typed object, container, element, node and model.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.TypedObject;

/** A model object that holds one value, seen through the roles of its class. */
public abstract class ValueItemBase extends ChangeContext {

    public abstract ValueItemBaseClass getValueItemBaseClass();

    public abstract ValueItemBase asValueItemBase();

    public abstract BaseDocumentNode getObjectClass();

    public abstract TypedObject asTypedObject();

    public abstract ContainerNodeClass getContainerNodeClass();

    public abstract ContainerNode asContainerNode();

    public abstract ElementNodeClass getElementNodeClass();

    public abstract ElementNode asElementNode();

    public abstract ItemNodeClass getNodeClass();

    public abstract ItemNode asNode();

    public abstract ModelClass getModelClass();

    /** Records that the int feature of object changes to newValue, so that it can be undone. */
    protected void notifyIntegerChange(Object feature, ChangeContext object, int newValue) {
        // Passes the int, boxed, as the new value to the base's notifyChanging, so an int change
        // takes the same path as any other change.
        notifyChanging(feature, object, newValue);
    }
}
