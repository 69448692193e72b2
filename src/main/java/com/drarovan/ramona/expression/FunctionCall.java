/*
 * Holds the called name as plain text and the argument expressions as the given list; resolving
 * the name to a bound function value or a registered entry happens in the visitor's FunctionCall
 * overload, not here.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "name(arguments)": calls a function value bound to the name, or the registered function
 * entry of that name.
 */
public class FunctionCall extends Expression {

    private final String name;
    private final List<Expression> arguments;

    public FunctionCall(String name, List<Expression> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public String getName() {
        return name;
    }

    public List<Expression> getArguments() {
        return arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
