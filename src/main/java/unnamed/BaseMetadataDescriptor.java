/*
 * Describes a metadata member shared among widget state objects, passing its sharing mode, key and
 * flags to the property descriptor base. Subclasses supply the type name and the accessors for
 * each object, and each accessor takes the model object whose state holds the value. getToClass is
 * the only logic shared here: it resolves the type name in the given expression context.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableSource;
import com.drarovan.ramona.core.SemanticNode;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.expression.SemanticContext;

/**
 * A shared member of a metadata widget's state: the class its value is of, found by name in the
 * expression context, and the value of one state object in each of the roles the views read it in.
 */
public abstract class BaseMetadataDescriptor extends PropertyDescriptor {
    protected BaseMetadataDescriptor(String name, int id, Sharing sharing, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, sharing, key, isAbstract, optional);
    }

    public abstract boolean isEditable();

    public abstract boolean isSerializable();

    /** The widget types the value is shown by. */
    public abstract PropertyDefault getDefault();

    public abstract String getTypeName();

    public abstract PropertyDefault getStaticToClass();

    /** The class of the value, looked up by its type name. */
    public PropertyDefault getToClass(SemanticContext context) {
        // The context is asked on every call, and the result is cast to PropertyDefault, so a name
        // that resolves to another kind of class fails here.
        return (PropertyDefault) context.lookupClass(getTypeName());
    }

    public abstract PropertyDescriptor getPropertyType();

    public abstract void setNodeValue(ModelObject object, SemanticNode value);

    public abstract SemanticNode getNodeValue(ModelObject object);

    public abstract ValueSource getValueSource(ModelObject object);

    public abstract ObservableSource getSourceView(ModelObject object);

    public abstract Object getRawValue(ModelObject object);

    public abstract ValueReference getValueHandle(ModelObject object);
}
