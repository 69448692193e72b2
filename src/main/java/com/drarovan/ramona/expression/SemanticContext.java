/*
 * Adds lookupClass and resolve, which forward to the lookupType and lookup it inherits from
 * ExpressionScope.
 */
package com.drarovan.ramona.expression;

/**
 * The expression scope under the name its callers use; see ExpressionScope.
 */
public class SemanticContext extends ExpressionScope {

    public Object lookupClass(String name) {
        return lookupType(name);
    }

    public Object resolve(String name) {
        return lookup(name);
    }
}
