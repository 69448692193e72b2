/*
 * Holds one type name and resolves it only when asked, by asking the given scope, so one reference
 * can name different types in different scopes.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionScope;

/**
 * A reference to a type by its qualified name, resolved in the scope an expression is evaluated
 * in.
 */
public class TypeReference {
    private final String name;

    public TypeReference() {
        // The no-argument form leaves the name null, and resolveType then passes null to the
        // scope's lookup.
        this(null);
    }

    public TypeReference(String name) {
        this.name = name;
    }

    /**
     * The type of the name in the scope, or null when the scope has none of that name.
     */
    public Object resolveType(ExpressionScope scope) {
        return scope.lookupType(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
