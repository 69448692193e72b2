/*
 * Describes a widget-type field that links each widget to a model object of another class. The
 * constructor fixes the field's name, id, link mode, variable and flags. Subclasses supply the
 * target class, either statically, per semantic context or by name. They also read and write the
 * link on a widget through getValue, setValue and the reference views. resolve finds the class by
 * name in an expression scope, and the concrete accessors delegate to these abstract ones.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReadableReference;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.expression.ExpressionScope;
import com.drarovan.ramona.expression.SemanticContext;

/**
 * A field of a widget type that links each widget to a model object of another class: the class
 * is named, and resolved in a semantic context; the subclass keeps the value on the widget.
 */
public abstract class DependencyField {
    private final String name;
    private final int id;
    private final LinkMode linkMode;
    private final String variable;
    private final boolean required;
    private final boolean collection;

    protected DependencyField(String name, int id, LinkMode linkMode, String variable, boolean required,
            boolean collection) {
        this.name = name;
        this.id = id;
        this.linkMode = linkMode;
        this.variable = variable;
        this.required = required;
        this.collection = collection;
    }

    public String getName() {
        return name;
    }

    /**
     * Optional is the inverse of the required flag given at construction.
     */
    public boolean isOptional() {
        return !required;
    }

    public boolean isCollection() {
        return collection;
    }

    public abstract PropertyDefault getStaticToClass();

    public abstract PropertyDefault getToClass(SemanticContext context);

    public abstract String getToClassName();

    /** The class the field links to, looked up by its name in the scope. */
    public PropertyDefault resolve(ExpressionScope scope) {
        // The target class name is looked up in the scope and the result is cast, so a name bound
        // to anything other than a PropertyDefault throws ClassCastException.
        return (PropertyDefault) scope.lookup(getToClassName());
    }

    public PropertyDefault resolveClass(ExpressionScope scope) {
        // Does the same lookup as resolve.
        return resolve(scope);
    }

    public abstract PropertyDefault getToClass();

    public PropertyType getToType() {
        // The target type is the target class itself, used here as a PropertyType.
        return getToClass();
    }

    public abstract void setValue(ModelNode target, ModelObject value);

    public abstract ModelObject getValue(ModelNode target);

    public Object getRawValue(ModelNode target) {
        // The raw value is the linked model object from getValue, unwrapped no further.
        return getValue(target);
    }

    public abstract Reference getReference(ModelNode target);

    public abstract ValueReference getValueReference(ModelNode target);

    public abstract ReadableReference getReadableReference(ModelNode target);
}
