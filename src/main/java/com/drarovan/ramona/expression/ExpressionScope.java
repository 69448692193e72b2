/*
 * Binds names to values in a chain of scopes. lookup checks this scope's own bindings, then its
 * imported InsertAction entries by name, then the parent. assign and remove act in the nearest
 * scope that binds the name and refuse names this scope marks constant. put, define and register
 * all bind in this scope only and leave the constant marks as they are.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.InsertAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Names bound to values, with an enclosing scope that is searched for names not bound here. The
 * other scope and context classes of the expression language (SemanticContext, ExpressionContext,
 * SymbolTable, EvaluationContext, then eval's ExpressionScope, Scope, EvalScope, EvaluationScope,
 * EvaluationContext and EvalContext) are this class under their own names, each extending the one
 * before it, so the most derived, EvalContext, may be handed to every resolver.
 */
public class ExpressionScope {

    /**
     * Null at the root, where every walk up the chain stops.
     */
    protected ExpressionScope parent;
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Names marked by defineConstant; a later put of the same name keeps the mark, since nothing
     * here removes it.
     */
    private final Set<String> constants = new HashSet<>();
    private final List<Object> imports = new ArrayList<>();

    public ExpressionScope getParent() {
        return parent;
    }

    /** Function and action entries whose names are visible in this scope without being bound in it. */
    public List<Object> getImports() {
        return imports;
    }

    public void put(String name, Object value) {
        values.put(name, value);
    }

    public void define(String name, Object value) {
        put(name, value);
    }

    public void register(String name, Object value) {
        put(name, value);
    }

    /** Binds a name whose value assignments may not change. */
    public void defineConstant(String name, Object value) {
        put(name, value);
        constants.add(name);
    }

    public boolean contains(String name) {
        // Checks bound names only, here and up the chain; imported entries do not count.
        return values.containsKey(name) || parent != null && parent.contains(name);
    }

    public Object lookup(String name) {
        // Tested with containsKey rather than get, so a name bound to null here stops the search
        // instead of falling through to the parent.
        if (values.containsKey(name)) {
            return values.get(name);
        }
        for (Object imported : imports) {
            if (imported instanceof InsertAction && ((InsertAction) imported).getName().equals(name)) {
                return imported;
            }
        }
        // An unbound name gives null, the same result as a name bound to null.
        return parent != null ? parent.lookup(name) : null;
    }

    /** Types are bound like any other name, under their qualified names. */
    public Object lookupType(String name) {
        return lookup(name);
    }

    /**
     * Changes the value of a name in the scope that binds it. A name bound nowhere is bound here.
     */
    public void assign(String name, Object value) throws ValueCannotBeChangedException {
        if (constants.contains(name)) {
            throw new ValueCannotBeChangedException("Constant " + name + " cannot be changed");
        }
        // Example: the parent binds x and this scope does not, so assigning x goes up and changes
        // the parent's x; an unknown y is bound here.
        if (values.containsKey(name) || parent == null || !parent.contains(name)) {
            values.put(name, value);
        } else {
            parent.assign(name, value);
        }
    }

    /** Unbinds a name in the scope that binds it and returns its value. */
    public Object remove(String name) throws ValueCannotBeChangedException {
        if (constants.contains(name)) {
            throw new ValueCannotBeChangedException("Constant " + name + " cannot be deleted");
        }
        if (values.containsKey(name)) {
            return values.remove(name);
        }
        return parent != null ? parent.remove(name) : null;
    }
}
