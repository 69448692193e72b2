package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An element of a widget theme or layout, itself a widget; a strongly held one is owned by the node
 * that holds it.
 */
public abstract class Element extends ContainerWidget {

    public void setOwner(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }
}
