/*
 * Holds a name, an initializer and a constant flag. The evaluator first evaluates the initializer,
 * so it sees only bindings made before it. It then defines the name in the innermost scope, as a
 * constant when flagged, and yields the stored value.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "var name = value" or "const name = value"; a constant cannot be assigned afterwards.
 */
public class VariableDeclaration extends Expression {

    private final String name;
    private final Expression initializer;
    private final boolean constant;

    public VariableDeclaration(String name, Expression initializer, boolean constant) {
        this.name = name;
        this.initializer = initializer;
        this.constant = constant;
    }

    public String getName() {
        return name;
    }

    public Expression getInitializer() {
        return initializer;
    }

    public boolean isConstant() {
        return constant;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
