/*
 * Unlike FunctionCall, which names its target, this holds a callee expression whose value must be
 * worked out before calling, plus the argument expressions as the given list. The visitor's
 * LambdaCall overload does both and makes the call.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "callee(arguments)" where the callee is any expression whose value is a function.
 */
public class LambdaCall extends Expression {

    private final Expression callee;
    private final List<Expression> arguments;

    public LambdaCall(Expression callee, List<Expression> arguments) {
        this.callee = callee;
        this.arguments = arguments;
    }

    public Expression getCallee() {
        return callee;
    }

    public List<Expression> getArguments() {
        return arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
