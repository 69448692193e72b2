/*
 * Holds the target, method name and argument expressions of a call. The evaluator evaluates the
 * target first and fails on null before touching the arguments. It then evaluates the arguments
 * left to right and calls the first public instance method of that name whose parameters take them
 * after number conversion.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "target.name(arguments)": calls a public method of the target's value.
 */
public class MethodCall extends Expression {

    private final Expression target;
    private final String name;
    private final List<Expression> arguments;

    public MethodCall(Expression target, String name, List<Expression> arguments) {
        this.target = target;
        this.name = name;
        this.arguments = arguments;
    }

    public Expression getTarget() {
        return target;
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
