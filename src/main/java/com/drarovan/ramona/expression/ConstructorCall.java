/*
 * Holds the type to create and the argument expressions and hands itself to the visitor's
 * ConstructorCall overload, which does the creation.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import unnamed.TypeReference;

import java.util.List;

/**
 * Creates an instance of a type with the given arguments.
 */
public class ConstructorCall extends Expression {

    private final TypeReference type;
    /**
     * The same list the caller passed, not copied, so later changes to it show through
     * getArguments.
     */
    private final List<Expression> arguments;

    public ConstructorCall(TypeReference type, List<Expression> arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    public TypeReference getType() {
        return type;
    }

    public List<Expression> getArguments() {
        return arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
