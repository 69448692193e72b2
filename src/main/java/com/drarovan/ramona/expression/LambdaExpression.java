/*
 * Holds the parameter names and body of a function literal. When visited, the evaluator pairs it
 * with the current scope in a Closure. At call time each parameter is bound to its argument, or to
 * null when too few arguments are passed.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "(a, b) => body": a function value that sees the scope it was made in.
 */
public class LambdaExpression extends Expression {

    private final List<String> parameters;
    private final Expression body;

    public LambdaExpression(List<String> parameters, Expression body) {
        this.parameters = parameters;
        this.body = body;
    }

    public List<String> getParameters() {
        return parameters;
    }

    public Expression getBody() {
        return body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
